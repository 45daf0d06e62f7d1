// Stand-in for the FishFaceTX library and the ROBO TX Controller, which are not to be had here.
package ftcomputing.roboTX;

/** Fehler des Controllers, z.B. nicht angeschlossen */
public class FishFaceException extends RuntimeException {

	public FishFaceException(String message) {
		super(message);
	}
}
