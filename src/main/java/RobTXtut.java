/*
 * Controls column motor M1 of a robot. The constructor opens the controller on COM4, goHome turns
 * left until end switch I1 closes, goRight makes a counted right turn and blocks until the motor
 * stops, and ende closes the connection.
 */
import ftcomputing.roboTX.Dir;
import ftcomputing.roboTX.FishFaceTX;
import ftcomputing.roboTX.Mot;
import ftcomputing.roboTX.Unv;

public class RobTXtut       {

	private FishFaceTX tx;   // Controller-Objekt
	private int[] actPos = new int[4];
	
	/**
	 * Constructing the object already opens COM4, so each instance needs the controller attached
	 * and ende to close it.
	 */
	public RobTXtut()       {
		tx = new FishFaceTX();
		tx.openController( "COM4" );
	}

	public void ende() {
		tx.closeController();
	}

	public void goHome()	{

		System.out.println( "Motor M1 Home, wartet auf I1" );

		// Säule dreht nach links bis Endschalter(1) gedrückt ist
		tx.setMotor( Mot.M1 , Dir.Left );
		tx.waitForInput( Unv.I1, true );  
		// Motor anhalten
		tx.setMotor( Mot.M1 , Dir.Off );

		System.out.println( "--- Zu Hause ---" );
	}

	public void goRight( int Inc )	{
	
		System.out.println( "Säule dreht rechts um : " + Inc );
		
		tx.startRobMotor(Mot.M1 , Dir.Right , 512 , Inc );
		tx.waitForMotors( Mot.M1 );   // blockiert Programm bis Motor M1 stehenbleibt
		System.out.println( "--- Säule angekommen ---" );
	}

}
