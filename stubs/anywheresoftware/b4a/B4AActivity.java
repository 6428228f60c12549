// Stand-in for the B4A runtime (stubs/, named in the README): what an activity offers the runtime.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
