// Stand-in for the Cauly ad SDK (not served): plain.
package com.fsn.cauly;

public class CaulyAdInfo {
	final String appCode;

	CaulyAdInfo(String appCode) { this.appCode = appCode; }
}
