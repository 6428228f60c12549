// Stand-in for the B4A runtime (stubs/, named in the README): the phone library. main only makes a
// PhoneWakeState and never calls it.
package anywheresoftware.b4a.phone;

public class Phone {

    public static class PhoneWakeState {
    }
}
