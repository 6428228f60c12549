// Stand-in for the B4A runtime (stubs/, named in the README): a list.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

public class List extends AbsObjectWrapper<java.util.List<Object>> {

    public void Add(Object item) {
        getObject().add(item);
    }
}
