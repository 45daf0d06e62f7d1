/**
 * Homes column M1, turns it right by 22, homes again, turns right by 56, then closes.
 */
public class RobMain {
	public static void main() {
		RobTXtut rob = new RobTXtut();
		
 		System.out.println("Robot gestartet");
		rob.goHome();
		rob.goRight(22);
		rob.goHome();
		rob.goRight(56);
		rob.ende();
 		System.out.println("--- Das war's ---");
	}
}
