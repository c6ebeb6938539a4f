/*
 * Tests that s mixes the f it is given in place through h.ⁱᵔ. The tests check the expected XOR
 * formulas for five fields and that o is left unchanged. They also check that each bit of the
 * result depends only on the same bit of the inputs, that the byte arguments make no difference,
 * and that repeated calls continue from the current state. The helpers convert between f and long
 * arrays by reflection.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import org.junit.Test;

public class sTest {
    /**
     * Both helpers index this one array, so a state and its long array line up field by field
     * within a run.
     */
    private static final Field[] FIELDS = f.class.getDeclaredFields();

    /**
     * values needs at least FIELDS.length entries, and every field of f must accept setLong.
     */
    private static f state(long[] values) throws IllegalAccessException {
        f state = new f();
        for (int i = 0; i < FIELDS.length; i++) {
            FIELDS[i].setLong(state, values[i]);
        }
        return state;
    }

    private static long[] values(f state) throws IllegalAccessException {
        long[] values = new long[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = FIELDS[i].getLong(state);
        }
        return values;
    }

    /**
     * A fresh f is built on each call, so results from separate calls all start from the same
     * values.
     */
    private static long[] mixed(long[] start, byte[] firstBytes, byte[] secondBytes)
            throws IllegalAccessException {
        f state = state(start);
        h mixer = new s(state);
        mixer.ⁱᵔ(firstBytes, secondBytes);
        return values(state);
    }

    @Test
    public void mixesTheGivenStateInPlace() throws IllegalAccessException {
        Random random = new Random(1);
        for (int run = 0; run < 2; run++) {
            f state = state(random.longs(FIELDS.length).toArray());
            // Copies are taken first because mixing overwrites the fields.
            long ʿᴵ = state.ʿᴵ, ˉᵎ = state.ˉᵎ, ˊﹶ = state.ˊﹶ, ﾞـ = state.ﾞـ;
            long t = state.t, ⁱᵔ = state.ⁱᵔ, ˏˈ = state.ˏˈ, o = state.o;
            h mixer = new s(state);
            mixer.ⁱᵔ(null, null);
            // ˊﹶ uses the new ʿᴵ and ﾞـ uses the new ˊﹶ. With Example's values: 12^10=6, then
            // 6^6=0, then 3^0=3; for t, 15&~5=10 and 9^10=3.
            long newʿᴵ = ʿᴵ ^ ˉᵎ;
            long newˊﹶ = ˊﹶ ^ newʿᴵ;
            assertEquals(newʿᴵ, state.ʿᴵ);
            assertEquals(newˊﹶ, state.ˊﹶ);
            assertEquals(ﾞـ ^ newˊﹶ, state.ﾞـ);
            assertEquals(t ^ (ⁱᵔ & ~ˏˈ), state.t);
            assertEquals(o, state.o);
        }
    }

    @Test
    public void eachBitDependsOnlyOnTheSameBitOfTheInputs() throws IllegalAccessException {
        Random random = new Random(2);
        long[] a = random.longs(FIELDS.length).toArray();
        long[] b = random.longs(FIELDS.length).toArray();
        long mask = random.nextLong();
        long[] ab = new long[FIELDS.length];
        for (int i = 0; i < ab.length; i++) {
            // Bits where mask is 1 come from a and the rest come from b. If bits mix
            // independently, mixing ab equals splicing mixedA and mixedB with the same mask.
            ab[i] = (a[i] & mask) | (b[i] & ~mask);
        }
        long[] mixedA = mixed(a, null, null);
        long[] mixedB = mixed(b, null, null);
        long[] mixedAB = mixed(ab, null, null);
        for (int i = 0; i < ab.length; i++) {
            assertEquals(FIELDS[i].getName(), (mixedA[i] & mask) | (mixedB[i] & ~mask), mixedAB[i]);
        }
    }

    @Test
    public void ignoresTheBytesAndContinuesFromTheLastState() throws IllegalAccessException {
        long[] start = new Random(3).longs(FIELDS.length).toArray();
        long[] once = mixed(start, null, null);
        assertArrayEquals(once, mixed(start, new byte[0], new byte[0]));
        assertArrayEquals(once, mixed(start, new byte[] {1, 2, 3}, new byte[] {-1}));

        f state = state(start);
        h mixer = new s(state);
        mixer.ⁱᵔ(null, null);
        mixer.ⁱᵔ(null, null);
        f other = state(start);
        // Two separate s instances over one f match two calls on a single s.
        new s(other).ⁱᵔ(null, null);
        new s(other).ⁱᵔ(null, null);
        assertArrayEquals(values(other), values(state));
        assertFalse(Arrays.equals(once, values(state)));
    }

    @Test
    public void aNullStateFailsOnlyWhenMixed() {
        // Constructing with null succeeds; only the mix throws.
        h mixer = new s(null);
        assertThrows(NullPointerException.class, () -> mixer.ⁱᵔ(null, null));
    }
}
