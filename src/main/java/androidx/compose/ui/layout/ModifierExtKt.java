/*
 * Wraps decoratedContent in an l08 and chains it onto the receiver through d, returning the
 * combined ud7.
 */
package androidx.compose.ui.layout;

import kotlin.jvm.functions.Function1;
import unnamed.l08;
import unnamed.ud7;

/**
 * Modifier extension that chains a content element built from the given lambda.
 */
public abstract class ModifierExtKt {

    public static final ud7 decorate(ud7 $this, Function1 decoratedContent) {
        return $this.d(new l08(decoratedContent));
    }

}
