/*
 * Runs an elevator on motor M1 between two end switches. It starts by going down, then waits until
 * a request contact on I3 or I4 is pressed, rides to the other end and waits again. This
 * alternation continues until finish is reported. Lamp O7 marks the car at the bottom and O5 at
 * the top, and each is switched off before the car leaves.
 */
import ftcomputing.roboTX.Dir;
import ftcomputing.roboTX.FishFaceException;
import ftcomputing.roboTX.FishFaceTX;
import ftcomputing.roboTX.Mot;
import ftcomputing.roboTX.Out;
import ftcomputing.roboTX.Unv;

public class PersonenAufzug       {

	FishFaceTX tx = new FishFaceTX();

	final Mot	Aufzug = Mot.M1;
	final Out	LampeO = Out.O5;
	final Out	LampeU = Out.O7;
	final Unv	EndeO = Unv.I1;		// Endtaster oben
	final Unv	EndeU = Unv.I2;		// " unten
	final Unv	AnfO = Unv.I3;		// Kontakte für Anforderung
	final Unv	AnfU = Unv.I4;

	public static void main() {
		PersonenAufzug pa = new PersonenAufzug();
		// Hinweis
 		System.out.println("PersonenAufzug gestartet");
 		System.out.println("FishFace-Version : " + FishFaceTX.Version());
		// Ausführen
 		try {
 			pa.Action();
 		} catch(FishFaceException eft) {
 			System.out.println(eft);
 			return ;
 		} finally {
 			System.out.println("Finito");
 		}

	}

	private void Action() {

		tx.openController( "COM4" );
						
		do	{
			Runter();
			while( ! tx.getInput( AnfO ) &&
					! tx.getInput( AnfU ) &&
					! tx.finish() )	{
				tx.pause(123);
			}
			// The ride up follows even when finish ended the wait, because finish is checked only
			// after both halves.
			Hoch();
			while( ! tx.getInput( AnfO ) &&
					! tx.getInput( AnfU ) &&
					! tx.finish() )	{
				tx.pause(123);
			}
		} while( ! tx.finish() );

		tx.closeController();
	}
	
	private void Runter() {
		System.out.println( "Fährt");
		tx.setLamp( LampeO, 0 );
		tx.setMotor(Aufzug,  Dir.Right );  
		// Blocks until the lower end switch I2 closes; the motor keeps running until then.
		tx.waitForInput(EndeU , true );  
		tx.setMotor(Aufzug,  Dir.Off );  
		tx.setLamp( LampeU, 512 );
		System.out.println("Unten");
	}

	private void Hoch() {
		System.out.println( "Fährt");
		tx.setLamp( LampeU, 0 );
		tx.setMotor(Aufzug,  Dir.Left );  
		tx.waitForInput(EndeO , true );  
		tx.setMotor(Aufzug,  Dir.Off );  
		tx.setLamp( LampeO, 512 );
		System.out.println("Oben");
	}
	
}
