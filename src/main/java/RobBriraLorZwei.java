/*
 * Drives a three-axis robot through RobTXzwei. main opens the controller once, homes motors M1 to
 * M3 one after another, moves each alone to its target, then closes the controller.
 */
import ftcomputing.roboTX.Mot;

public class RobBriraLorZwei {
	static RobTXzwei rob = new RobTXzwei();
	/**
	 * Static flag: true while the controller is open. main opens it only when false and resets it after closing.
	 */
	static boolean COMon = false;
	
	public static void main() {
		
 		System.out.println("Robot gestartet");
 		if( ! COMon ) {
 			rob.start();
 			COMon =true;
 		}
  		AlleDrei();
  		rob.ende();
  		COMon = false;
 		System.out.println("--- Das war's ---");
	}
	
	private static void HinUndHer() {
		rob.driveHome(Mot.M1);
		rob.driveTo(Mot.M1, 22);
		rob.driveTo(Mot.M1, 11);
		rob.driveTo(Mot.M1, 56);
	}
	
	private static void AlleDrei() {
		for( int i=0; i<3; i++ )	{
			// Mot.values()[0..2] gives M1, M2, M3 in order, and each waits for the end switch with
			// its own index.
			rob.driveHome(Mot.values()[i]);
		}
		rob.driveTo(Mot.M1, 56);
		rob.driveTo(Mot.M2, 22);
		rob.driveTo(Mot.M3, 33);
	}

	private static void RobGo() {
		rob.moveHome();
		rob.moveTo(56,33,22); 
		rob.moveTo(50,11,16); 
	}

	private static void RobListe() {
		// Each row holds absolute targets for M1, M2 and M3.
		int[][] posListe =  {	 {55,21,33},	{10,22,22},	{56,11,11}	};
		
		rob.moveHome();
		
		for( int i=0; i<posListe.length; i++ ) {
			rob.moveTo( posListe[i][0], posListe[i][1],  posListe[i][2]);
		}
	}
}
