// Stand-in for Iris.
package net.irisshaders.iris.api.v0;

public enum IrisProgram {
	BASIC
}
