package com.google.android.gms.b;

/** Mixes state in place; the class that implements it decides which state and how. */
interface h {
    void ⁱᵔ(byte[] firstBytes, byte[] secondBytes);
}
