// Stand-in for ARouter's @Route (com.alibaba:arouter-api): kept at run time so the ARouter stand-in can read
// the routes from the app's classes at init (the real SDK reads them from generated tables in the dex).
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Route {
    String path();

    String name() default "";

    /** Free int the interceptors read through Postcard.getExtra(). */
    int extras() default 0;
}
