package com.google.android.gms.b;

/**
 * Mixes one state through h and prints some of its fields before and after, one `name value` a
 * line.
 */
public final class Example {
    public static void main(String[] args) {
        f state = new f();
        state.ʿᴵ = 0b1100;
        state.ˉᵎ = 0b1010;
        state.ˊﹶ = 0b0110;
        state.ﾞـ = 0b0011;
        state.t = 0b1001;
        state.ⁱᵔ = 0b1111;
        state.ˏˈ = 0b0101;
        print("before", state);
        h mixer = new s(state);
        mixer.ⁱᵔ(null, null);
        print("after", state);
    }

    private static void print(String when, f state) {
        System.out.println(when);
        System.out.println("ʿᴵ " + state.ʿᴵ);
        System.out.println("ˉᵎ " + state.ˉᵎ);
        System.out.println("ˊﹶ " + state.ˊﹶ);
        System.out.println("ﾞـ " + state.ﾞـ);
        System.out.println("t " + state.t);
        System.out.println("ⁱᵔ " + state.ⁱᵔ);
        System.out.println("ˏˈ " + state.ˏˈ);
    }
}
