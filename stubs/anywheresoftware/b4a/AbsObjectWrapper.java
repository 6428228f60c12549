// Stand-in for the B4A runtime (stubs/, named in the README): the base of every wrapper, holding
// the Android object it wraps.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
    private T object;

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }
}
