// Stand-in for the legacy AdMob SDK, which no registry serves: what an ad is asked for with.
package com.google.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	public enum Gender {
		FEMALE
	}

	/**
	 * ErrorCode has no constants in this stub, unlike the SDK's enum of error kinds, so here
	 * onFailedToReceiveAd can only receive null.
	 */
	public enum ErrorCode {
	}

	Gender gender;
	final Set<String> testDevices = new HashSet<String>();

	public void setGender(Gender gender) {
		this.gender = gender;
	}

	public void addTestDevice(String device) {
		testDevices.add(device);
	}
}
