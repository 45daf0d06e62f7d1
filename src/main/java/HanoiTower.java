/*
 * Solves the Tower of Hanoi for three discs with a robot arm. action opens the controller on COM4
 * and drives to a base stance. The recursive hanoi method then turns every disc move into one
 * ziehe call on the inner HanoiRobot. HanoiRobot tracks the column position in robPos, so
 * grundstellung must run before the first move. Within each call to grundstellung and ziehe, the
 * arm is raised before the column turns.
 */
import ftcomputing.roboTX.Dir;
import ftcomputing.roboTX.FishFaceTX;
import ftcomputing.roboTX.Mot;
import ftcomputing.roboTX.Out;
import ftcomputing.roboTX.Unv;

/**
 * 
 * Realisiert Hanoi-Turm mit Controller
 *
 */
public class HanoiTower {
	HanoiRobot hr;
	
	public static void main(String[] args) {
		HanoiTower ht = new HanoiTower();
		ht.action();
	}

	private void action() {
		hr = new HanoiRobot();
		
		System.out.println("HanoiTower wird gestartet");
		hr.openController("COM4");
		System.out.println("Fährt auf Grundstellung");
		hr.grundstellung();
		
		System.out.println("Bei der Arbeit");
		// Three discs give 2^3-1 = 7 moves between column positions 2, 22 and 38.
		hanoi(3, 2, 22, 38);
		
		System.out.println("--- FINIS ---");
		hr.closeController();
	}

	private void hanoi(int n, int pAnf, int pMit, int pEnd) {
		// n : Anzahl Scheiben
		// pAnf : Quell-Pos
		// pMit : Mittel-Pos
		// pEnd : Ziel-Pos
		
		if (n == 1) {		// Abbruch Rekursion
			System.out.println("Scheibe " + n + " : von " + pAnf + " nach " + pEnd);
			hr.ziehe(pAnf, pEnd);
		} else {			// Rekursion
			// Park the n-1 smaller discs on the spare position so the largest disc can move
			// straight to the target.
			hanoi(n-1, pAnf, pEnd, pMit);
			System.out.println("Scheibe " + n + " : von " + pAnf + " nach " + pEnd);
			hr.ziehe(pAnf, pEnd);
			hanoi(n-1, pMit, pAnf, pEnd);
		}
	}
	
	/**
	 * 
	 	INNER CLASS
	 	
	 	Spezifische Klasse für Hanoi-Roboter,
	 	verwaltet Positionen
		* 
		* 
		M1 -> Robot-Motor für Säulen-Drehung
		M2 -> Motor für Arm-Schwenk -> Endtaster oben / unten
	 
	 */
	private class HanoiRobot extends FishFaceTX {
		private final int PowerFull = 512;
		private final int PowerOff = 0;
		private final Mot mSaule = Mot.M1;
		private final Mot mArm = Mot.M2;
		private final Unv iArmOben = Unv.I3;
		private final Unv iArmUnten = Unv.I4;
		private final Out mGreifer = Out.O5;
		
		/**
		 * Only sauleNach reads and updates this value; it holds the column position the last turn
		 * ended at.
		 */
		private int robPos;		// aktuelle Stellung des Roboters
			
		public void grundstellung() {
			setLamp(mGreifer, PowerOff);
			armHeben();
			// A value above any target forces the Left branch in sauleNach, so sauleNach(0) turns
			// left by 9999 from this unknown start.
			robPos = 9999;
			sauleNach(0);
		}

		public void ziehe(int von, int nach) {
			sauleNach(von);
			armSenken();
			setLamp(mGreifer, PowerFull);		// Greifen !
			armHeben();
			sauleNach(nach);
			armSenken();
			setLamp(mGreifer, PowerOff);			// Loslassen !
			armHeben();
		}
			
		private void sauleNach(int zielPos) {
			if (robPos < zielPos) {
				startRobMotor(mSaule, Dir.Right, PowerFull, (zielPos-robPos));
				// The stored position is the target plus the value waitForMotor returns; the Left
				// branch subtracts it instead, and equal positions go there with a count of 0.
				robPos = zielPos + waitForMotor(mSaule);
			} else {
				startRobMotor(mSaule, Dir.Left, PowerFull, (robPos-zielPos));
				robPos = zielPos - waitForMotor(mSaule);
			}
		}
		
		private void armSenken() {
			setMotor(mArm, Dir.Left); 
			waitForInput(iArmUnten, true);	// statt Geber !
			setMotor(mArm, Dir.Off);
		}

		private void armHeben() {
			setMotor(mArm, Dir.Right); 
			waitForInput(iArmOben, true);	// statt Geber !
			setMotor(mArm, Dir.Off);
		}
	
	}

}
