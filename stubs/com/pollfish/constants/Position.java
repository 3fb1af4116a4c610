// Stand-in for Pollfish's placement of the survey panel.
package com.pollfish.constants;

public enum Position {
	MIDDLE_RIGHT
}
