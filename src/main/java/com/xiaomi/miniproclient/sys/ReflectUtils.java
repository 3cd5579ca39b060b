/*
 * Finds the generic type arguments a class passes to a given ancestor by walking up its superclass
 * chain.
 */
package com.xiaomi.miniproclient.sys;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ReflectUtils {

    public static ParameterizedType findParameterizedSuperclass(Class type, Class limit) {
        if (type == null || limit == null) {
            return null;
        }
        Class c = type;
        // Stops with c as the class whose direct superclass is limit; for example, LoginPresenter
        // with limit BasePresenter yields BasePresenter<ILoginView>. If limit is not an ancestor,
        // c ends at Object, whose generic superclass is null, so null is returned.
        for (Class s = type.getSuperclass(); s != null && !s.equals(limit); c = s, s = s.getSuperclass());
        Type superclass = c.getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            return (ParameterizedType) superclass;
        } else {
            return null;
        }
    }


}
