/*
 * Stand-in for the class the Compose compiler made from AGAboutComposeActivity.kt to hold the account page's body
 * lambda (missing from the commit). It is Java with the name and getter the activity calls (a nested spelling in
 * the view would not do: javac finds a nested class under its `$` name only once); the body is AGAccountBody.body.
 */
package com.norbelia.total.activity;

public final class ComposableSingletons$AGAboutComposeActivityKt {

    public static final ComposableSingletons$AGAboutComposeActivityKt INSTANCE = new ComposableSingletons$AGAboutComposeActivityKt();

    // AGBack's view spelling takes the short-name Function3; the remap turns the cast into kotlin's Function3.
    public kotlin.jvm.functions.Function3 getLambda$_376048168$anguo() {
        return (kotlin.jvm.functions.Function3) (Object) AGAccountBody.INSTANCE.getBody();
    }
}
