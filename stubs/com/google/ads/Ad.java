// Stand-in for the legacy AdMob SDK, which no registry serves: an ad, as its listener is told of it.
package com.google.ads;

public interface Ad {
}
