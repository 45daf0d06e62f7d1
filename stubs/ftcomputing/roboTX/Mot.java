// Stand-in for the FishFaceTX library and the ROBO TX Controller, which are not to be had here.
package ftcomputing.roboTX;

/** Motor-Ausgänge M1 bis M4 */
public enum Mot {
	M1, M2, M3, M4
}
