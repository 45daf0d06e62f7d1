import ftcomputing.roboTX.Dir;
import ftcomputing.roboTX.FishFaceTX;
import ftcomputing.roboTX.Mot;
import ftcomputing.roboTX.Unv;

/**
 * 
 * Veränderung der Robot-Bewegungen
 *
 */
public class RobTXzwei   {

	private FishFaceTX tx;   // Controller-Objekt
	/**
	 * Counts from home, per motor ordinal. Only driveHome, moveHome and the target assignments set
	 * it.
	 */
	private int[] actPos = new int[4];		// Liste der Motoren-Position 
	static final int FullSpeed = 512;

	public RobTXzwei()       {
		tx = new FishFaceTX();
	}
	
	public void start() {
		tx.openController( "COM4" );
	}

	public void ende() {
		tx.closeController();
	}
	
	// nur 1 Motor
	public void driveHome( Mot motNr )	{
		System.out.println( "Motor "+motNr+" -> Home" );
		// Motor dreht nach links bis zugehöriger Endschalter gedrückt ist
		tx.setMotor( motNr , Dir.Left );
		// The switch is chosen by ordinal: M1 waits for I1, M2 for I2, M3 for I3.
		tx.waitForInput( Unv.values()[motNr.ordinal()], true );  
		// Motor anhalten 
		tx.setMotor( motNr , Dir.Off );
		//  Position auf 0 setzen
		actPos[motNr.ordinal()] = 0;
		
		System.out.println( motNr+"--- Zu Hause ---" );
	}

	// alle Motoren
	public void moveHome()	{
		System.out.println( "Es geht nach Hause" );
		// alle Motoren fahren nach links bis Endschalter gedrückt ist
		for( int i=0; i<3; i++ )	{
			// All three start before the single wait, so they move together. 9999 is the step
			// count for each.
			tx.startRobMotor( Mot.values()[i], Dir.Left , FullSpeed , 9999 );
		}
		tx.waitForMotors( Mot.M1 , Mot.M2, Mot.M3 );  
		// Position auf 0 setzen
		for( int i=0; i<3; i++ )	{
			actPos[i] = 0;
		}
		System.out.println( "--- wir sind zu Hause ---" );
	}

	// nur 1 Motor
	public void driveTo( Mot motNr, int pos )	{
		System.out.println( "Motor "+motNr+" fährt auf Position : " + pos );
		
		// Moves by the difference, e.g. from 22 to 11 is 11 steps left. An equal position starts
		// nothing.
		if( pos < actPos[motNr.ordinal()] )	{
			tx.startRobMotor( motNr,  Dir.Left , FullSpeed , actPos[motNr.ordinal()]-pos );
		} else if( pos > actPos[motNr.ordinal()] )	{
			tx.startRobMotor( motNr,  Dir.Right , FullSpeed , pos-actPos[motNr.ordinal()] );
		}
		tx.waitForMotors( motNr );   // blockiert Programm bis der Motor stehenbleibt
		actPos[motNr.ordinal()] = pos;
		System.out.println( "Auf Position : " + pos );
	}

	// alle Motoren
	public void moveTo( int...pos )	{
		System.out.println( "Robot fährt auf neue Position" );
		// pos[i] drives motor i. With fewer than three values the remaining motors keep their
		// place.
		for( int i=0; i<pos.length; i++ )	{
			if( pos[i] < actPos[i] )	{
				tx.startRobMotor( Mot.values()[i],  Dir.Left , FullSpeed , actPos[i]-pos[i] );
			} else if( pos[i] > actPos[i] )	{
				tx.startRobMotor( Mot.values()[i],  Dir.Right , FullSpeed , pos[i]-actPos[i] );
			}
		}
		// Waits on all three, even if fewer were started.
		tx.waitForMotors( Mot.M1,  Mot.M2,  Mot.M3 ); 
		// Position aktuelle Position
		for( int i=0; i<pos.length; i++ )		{
			actPos[i] = pos[i];
		}
		System.out.println( "--- Mir san doa ---" );
	}
}
