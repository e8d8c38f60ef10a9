// Stand-in for ARouter's @Interceptor (com.alibaba:arouter-api): kept at run time so the ARouter stand-in
// finds the interceptors among the app's classes at init.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Interceptor {
    /** Lower runs first. */
    int priority();

    String name() default "";
}
