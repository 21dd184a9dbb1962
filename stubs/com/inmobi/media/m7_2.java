// Stand-in for an InMobi SDK internal class (com.inmobi.media.m7, named m7_2 by the decompiler):
// one asset of an InMobi native ad. No registry here serves the SDK, and the stand-in never
// serves an InMobi ad, so no asset is ever made.
package com.inmobi.media;

public class m7_2 {
}
