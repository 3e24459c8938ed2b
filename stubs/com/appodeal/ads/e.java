// Stand-in for the Appodeal SDK class com.appodeal.ads.e, the base of the tracker's nested a.a_2.
package com.appodeal.ads;

public class e {
}
