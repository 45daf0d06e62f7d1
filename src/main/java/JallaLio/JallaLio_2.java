/*
 * Keeps a light sensor reading near a setpoint of 700 with three-point control. Motor M1 turns
 * right while the reading on I4 is below 600, turns left while it is above 800, and stops inside
 * that band. Lamp O7 is lit first, then the loop reads, reacts and pauses 111 until finish reports
 * the end.
 */
package JallaLio;

import ftcomputing.roboTX.Dir;
import ftcomputing.roboTX.FishFaceException;
import ftcomputing.roboTX.FishFaceTX;
import ftcomputing.roboTX.Mot;
import ftcomputing.roboTX.Out;
import ftcomputing.roboTX.Unv;

/**
 * 
 * elektronische Drehfeder
 *
 */
public class JallaLio_2       {

	FishFaceTX tx = new FishFaceTX();

	Mot	ReglerMotor = Mot.M1;
	Unv	LichtSensor = Unv.I4;
	Out	Lichtquelle = Out.O7;
	
	public static void main( String[] args ) {
		JallaLio_2 dp = new JallaLio_2();

		System.out.println( "Dreipunkt gestartet" );
		System.out.println( "FishFace-Version : " + FishFaceTX.Version() );
 		try {
 			dp.Action();
 		} catch(FishFaceException eft) {
 			// Controller errors end the run here; the finally block still prints its closing line.
 			System.out.println(eft);
 			return ;
 		} finally {
 			System.out.println("--- FINITO ---");
		}
	}

	private void Action() {
		final int	SollWert = 700;
		final int	LimitHigh = SollWert + 100;
		final int	LimitLow = SollWert - 100;
		final int Speed = 400;
		int		ActualValue;
		
		tx.openController( "COM4" );
		tx.setLamp(Lichtquelle, 512);
		tx.pause(1234);

		System.out.println("Sollwert : " + SollWert);
		System.out.println("Ende : ESC-Taste");

		do	{
			ActualValue = tx.getAnalog( LichtSensor );
			System.out.println("Istwert : " + ActualValue);

			// Example: 550 turns right, 850 turns left, 700 stops the motor.
			if( ActualValue < LimitLow ) {
				tx.speedMotor(ReglerMotor, Dir.Right, Speed);
			} else if ( ActualValue > LimitHigh )	{
				tx.speedMotor(ReglerMotor, Dir.Left, Speed);
			} else	{
				tx.setMotor(ReglerMotor, Dir.Off);
			}
			
			tx.pause(111);

			} while( ! tx.finish() );

		tx.closeController();
		System.out.println("Das war's");
	}
}
