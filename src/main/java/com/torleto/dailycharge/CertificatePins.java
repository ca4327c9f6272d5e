/*
 * Holds two certificate pins, each a "sha256/" prefix followed by a base64 hash.
 */
package com.torleto.dailycharge;

public final class CertificatePins {

  public static final String[] PINS = new String[] {
          "sha256/W/547VYpSJd8IA1SR/DhrSg2f5gI0djE+1u3yN2E0wU=",
          "sha256//sMEqQowto9yX5BozHLPdnciJkhDiL5+Ug0uil3DkUM="};
}
