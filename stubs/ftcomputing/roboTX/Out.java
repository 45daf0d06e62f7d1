// Stand-in for the FishFaceTX library and the ROBO TX Controller, which are not to be had here.
package ftcomputing.roboTX;

/** Einzel-Ausgänge O1 bis O8 */
public enum Out {
	O1, O2, O3, O4, O5, O6, O7, O8
}
