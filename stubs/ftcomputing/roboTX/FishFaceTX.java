// Stand-in for the FishFaceTX library and the ROBO TX Controller, which are not to be had here.
package ftcomputing.roboTX;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Simulierter Controller: jedes ausgeführte Kommando wird als Zeile "TX ..." ausgegeben.
 * Die Person am Modell spricht über die Standardeingabe, eine Zeile je pause():
 * "I3" drückt I3 einmal, "I4=650" setzt den Analogwert von I4, "ESC" oder das Ende beendet.
 */
public class FishFaceTX {
	private final boolean[] pressed = new boolean[Unv.values().length];
	private final int[] analog = new int[Unv.values().length];
	private boolean finished;
	private BufferedReader person;

	public static String Version() {
		return "FishFaceTX stand-in (simulated ROBO TX Controller)";
	}

	public void openController(String port) {
		String connected = System.getProperty("roboTX.port", "COM4");
		if (!connected.equals(port)) {
			throw new FishFaceException("ROBO TX Controller not connected on " + port);
		}
		person = new BufferedReader(new InputStreamReader(System.in));
		command("open " + port);
	}

	public void closeController() {
		command("close");
	}

	public void setMotor(Mot motor, Dir direction) {
		command(motor + " " + direction);
	}

	public void speedMotor(Mot motor, Dir direction, int speed) {
		command(motor + " " + direction + " " + speed);
	}

	public void startRobMotor(Mot motor, Dir direction, int speed, int steps) {
		command(motor + " " + direction + " " + speed + " " + steps);
	}

	/** Der simulierte Motor hält genau bei seiner Schrittzahl: 0 Schritte Überlauf */
	public int waitForMotor(Mot motor) {
		return 0;
	}

	public void waitForMotors(Mot... motors) {
	}

	public void setLamp(Out lamp, int power) {
		command(lamp + " " + power);
	}

	/** Das simulierte Modell läuft, bis der Taster den Wert hat */
	public void waitForInput(Unv input, boolean value) {
		command(input + " " + value);
		pressed[input.ordinal()] = value;
	}

	public boolean getInput(Unv input) {
		boolean value = pressed[input.ordinal()];
		pressed[input.ordinal()] = false;
		return value;
	}

	public int getAnalog(Unv input) {
		return analog[input.ordinal()];
	}

	public void pause(int ms) {
		try {
			Thread.sleep(ms);
			String line = person.readLine();
			if (line == null || line.equals("ESC")) {
				finished = true;
			} else if (line.contains("=")) {
				String[] setting = line.split("=");
				analog[Unv.valueOf(setting[0]).ordinal()] = Integer.parseInt(setting[1]);
			} else if (!line.isEmpty()) {
				pressed[Unv.valueOf(line).ordinal()] = true;
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		} catch (IOException e) {
			throw new FishFaceException(e.getMessage());
		}
	}

	public boolean finish() {
		return finished;
	}

	private void command(String words) {
		System.out.println("TX " + words);
	}
}
