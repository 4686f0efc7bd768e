/*
 * Holds the text pieces of a level tab screen as lambdas. They are built once in static fields and
 * handed out by getters on the shared INSTANCE. Each field wraps a static render method with mo2.b
 * under a fixed int key, and that method passes the same key to b83.m while tracing. Each render
 * method either emits one m4b.h text call, with its string looked up through kja.a from a
 * R.string entry, or calls composer.B() when composer.D returns false. Every path returns Unit.INSTANCE.
 */
package unnamed;

import com.norbelia.level.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddCircleKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Composable lambdas of the level tab screen.
 */
@SuppressWarnings("ResultOfMethodCallIgnored")
public final class LevelTabComposables {

    public static final LevelTabComposables INSTANCE = new LevelTabComposables();
    /**
     * Function3 lambdas receive a column scope, a composer and an int. They cast these to ie9, y73 and
     * Integer before calling the render method. The key given to mo2.b equals the key that method
     * passes to b83.m, here -1777254666.
     */
    private static Function3 iconRowLambda = mo2.b(-1777254666, false, (Function3) (columnScope, composer, num) -> renderIconRow((ie9) columnScope, (y73) composer, (Integer) num));
    /**
     * Function2 lambdas take only a composer and an int, matching the two-argument render methods.
     */
    private static Function2 titleLambda = mo2.b(753210971, false, (Function2) (composer, num) -> renderTitle((y73) composer, (Integer) num));
    private static Function2 subtitleLambda = mo2.b(745830650, false, (Function2) (composer, num) -> renderSubtitle((y73) composer, (Integer) num));
    private static Function2 footerLambda = mo2.b(17919236, false, (Function2) (composer, num) -> renderFooter((y73) composer, (Integer) num));
    private static Function2 spacerLambda = mo2.b(1515365347, false, (Function2) (composer, num) -> renderSpacer((y73) composer, (Integer) num));
    private static Function3 buttonLambda = mo2.b(-2096860474, false, (Function3) (columnScope, composer, num) -> renderButton((ie9) columnScope, (y73) composer, (Integer) num));
    private static Function3 labelLambda = mo2.b(155919574, false, (Function3) (columnScope, composer, num) -> renderLabel((ie9) columnScope, (y73) composer, (Integer) num));
    private static Function3 chipLambda = mo2.b(-1917343464, false, (Function3) (columnScope, composer, num) -> renderChip((ie9) columnScope, (y73) composer, (Integer) num));
    private static Function3 summaryLambda = mo2.b(-1006482837, false, (Function3) (columnScope, composer, num) -> renderSummary((ie9) columnScope, (y73) composer, (Integer) num));
    private static Function3 sectionLambda = mo2.b(-686652552, false, (Function3) (columnScope, composer, num) -> renderSection((ie9) columnScope, (y73) composer, (Integer) num));
    private static Function3 dialogLambda = mo2.b(580982774, false, (Function3) (columnScope, composer, num) -> renderDialog((ie9) columnScope, (y73) composer, (Integer) num));
    private static Function2 hintLambda = mo2.b(-436561785, false, (Function2) (composer, num) -> renderHint((y73) composer, (Integer) num));

    /**
     * The getters return the static lambdas, so every caller shares the same instances.
     */
    public final Function3 getIconRowLambda() {
        return iconRowLambda;
    }

    public final Function2 getTitleLambda() {
        return titleLambda;
    }

    public final Function2 getSubtitleLambda() {
        return subtitleLambda;
    }

    public final Function2 getFooterLambda() {
        return footerLambda;
    }

    public final Function2 getSpacerLambda() {
        return spacerLambda;
    }

    public final Function3 getButtonLambda() {
        return buttonLambda;
    }

    public final Function3 getLabelLambda() {
        return labelLambda;
    }

    public final Function3 getChipLambda() {
        return chipLambda;
    }

    public final Function3 getSummaryLambda() {
        return summaryLambda;
    }

    public final Function3 getSectionLambda() {
        return sectionLambda;
    }

    public final Function3 getDialogLambda() {
        return dialogLambda;
    }

    public final Function2 getHintLambda() {
        return hintLambda;
    }

    /**
     * Column is only null-checked through getClass. The body emits an icon from AddCircleKt.getAddCircle(Icons.Filled.INSTANCE)
     * sized with m5a.p and b64.i(15.0F). Then comes a b64.i(4.0F) gap through jda.a and m5a.u, and
     * last a text with d7b.f(12), FontWeight.Companion.getBold() and 1 in the fifteenth argument.
     */
    public static Unit renderIconRow(ie9 column, y73 composer, int i) {
        column.getClass();
        // With mask 17, D's first argument is false only when bits 0 and 4 of i give exactly 16.
        // Examples: i = 16 gives false; i = 17 or i = 0 gives true. The low bit goes in separately
        // as D's second argument.
        if (composer.D((i & 17) != 16, i & 1)) {
            // b83.m opens a trace section with this method's key and b83.l closes it after the
            // body. Both are called only while b83.j() is true.
            if (b83.j())
                b83.m(-1777254666, i, -1, "com.norbelia.level.ui.screens.ComposableSingletons$LevelTabScreenKt.lambda$-1777254666.<anonymous> (LevelTabScreen.kt:560)");

            ImageVector icon = AddCircleKt.getAddCircle(Icons.Filled.INSTANCE);
            ud7.a modifier = ud7.a_4;
            bm5.d(icon, null, m5a.p(modifier, b64.i(15.0F)), 0L, composer, 432, 8);

            jda.a(m5a.u(modifier, b64.i(4.0F)), composer, 6);

            m4b.h(
                    kja.a(R.string.iconRowText, composer, 0),
                    null, 0L, null, d7b.f(12), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, null,
                    composer, 1597440, 24576, 245678);

            if (b83.j())
                b83.l();
        } else {
            // Calls composer.B() instead of the body, so nothing is emitted on this path.
            composer.B();
        }

        return Unit.INSTANCE;
    }

    public static Unit renderTitle(y73 composer, int i) {
        // The two-argument form masks with 3, so D's first argument is false only when i & 3 is 2.
        // Example: i = 2 gives false; i = 3 or i = 0 gives true.
        if (composer.D((i & 3) != 2, i & 1)) {
            if (b83.j())
                b83.m(753210971, i, -1, "com.norbelia.level.ui.screens.ComposableSingletons$LevelTabScreenKt.lambda$753210971.<anonymous> (LevelTabScreen.kt:800)");

            // Plain text with every optional argument at its default and trailing ints 0, 0,
            // 262142. renderSubtitle, renderFooter and renderSpacer repeat this shape with other
            // strings.
            m4b.h(kja.a(R.string.titleText, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);

            if (b83.j())
                b83.l();
        } else {
            composer.B();
        }

        return Unit.INSTANCE;
    }

    public static Unit renderSubtitle(y73 composer, int i) {

        if (composer.D((i & 3) != 2, i & 1)) {
            if (b83.j())
                b83.m(745830650, i, -1, "com.norbelia.level.ui.screens.ComposableSingletons$LevelTabScreenKt.lambda$745830650.<anonymous> (LevelTabScreen.kt:801)");

            m4b.h(
                    kja.a(R.string.subtitleText, composer, 0),
                    null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 262142);

            if (b83.j())
                b83.l();
        } else {
            composer.B();
        }

        return Unit.INSTANCE;
    }

    public static Unit renderFooter(y73 composer, int i) {
        if (composer.D((i & 3) != 2, i & 1)) {
            if (b83.j())
                b83.m(17919236, i, -1, "com.norbelia.level.ui.screens.ComposableSingletons$LevelTabScreenKt.lambda$17919236.<anonymous> (LevelTabScreen.kt:816)");

            m4b.h(kja.a(R.string.footerText, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);

            if (b83.j())
                b83.l();
        } else {
            composer.B();
        }

        return Unit.INSTANCE;
    }

    public static Unit renderSpacer(y73 composer, int i) {

        if (composer.D((i & 3) != 2, i & 1)) {
            if (b83.j())
                b83.m(1515365347, i, -1, "com.norbelia.level.ui.screens.ComposableSingletons$LevelTabScreenKt.lambda$1515365347.<anonymous> (LevelTabScreen.kt:817)");

            m4b.h(kja.a(R.string.spacerText, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);

            if (b83.j())
                b83.l();
        } else {
            composer.B();
        }

        return Unit.INSTANCE;
    }

    public static Unit renderButton(ie9 column, y73 composer, int i) {
        column.getClass();
        if (composer.D((i & 17) != 16, i & 1)) {
            if (b83.j())
                b83.m(-2096860474, i, -1, "com.norbelia.level.ui.screens.ComposableSingletons$LevelTabScreenKt.lambda$-2096860474.<anonymous> (LevelTabScreen.kt:830)");

            // Differs from renderTitle only by FontWeight.Companion.getBold() in the seventh argument. The trailing
            // ints change with it to 1572864, 0, 262078.
            m4b.h(
                    kja.a(R.string.buttonText, composer, 0),
                    null, 0L, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 1572864,
                    0, 262078);

            if (b83.j())
                b83.l();
        } else {
            composer.B();
        }

        return Unit.INSTANCE;
    }

    public static Unit renderDialog(ie9 column, y73 composer, int i) {
        column.getClass();
        if (composer.D((i & 17) != 16, i & 1)) {
            if (b83.j())
                b83.m(580982774, i, -1, "com.norbelia.level.ui.screens.ComposableSingletons$LevelTabScreenKt.lambda$580982774.<anonymous> (LevelTabScreen.kt:971)");

            // Adds d7b.f(12) in the fifth argument to renderButton's shape. The trailing ints
            // become 1597440, 0, 262062, the same as in renderSummary.
            m4b.h(kja.a(R.string.dialogText, composer, 0),
                    null, 0L, null,
                    d7b.f(12), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null,
                    composer, 1597440, 0, 262062);

            if (b83.j())
                b83.l();
        } else {
            composer.B();
        }

        return Unit.INSTANCE;
    }

    public static Unit renderLabel(ie9 column, y73 composer, int i) {
        column.getClass();

        if (composer.D((i & 17) != 16, i & 1)) {
            if (b83.j())
                b83.m(155919574, i, -1, "com.norbelia.level.ui.screens.ComposableSingletons$LevelTabScreenKt.lambda$155919574.<anonymous> (LevelTabScreen.kt:904)");

            // Passes d7b.f(12) and 1 in the fifteenth argument but no FontWeight value. The trailing ints
            // are 24576, 24576, 245742.
            m4b.h(
                    kja.a(R.string.labelText, composer, 0),
                    null, 0L, null, d7b.f(12), null,
                    null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, null, composer, 24576,
                    24576, 245742);

            if (b83.j())
                b83.l();

        } else {
            composer.B();
        }

        return Unit.INSTANCE;
    }

    public static Unit renderChip(ie9 column, y73 composer, int i) {

        column.getClass();
        if (composer.D((i & 17) != 16, i & 1)) {
            if (b83.j())
                b83.m(-1917343464, i, -1, "com.norbelia.level.ui.screens.ComposableSingletons$LevelTabScreenKt.lambda$-1917343464.<anonymous> (LevelTabScreen.kt:912)");

            // Uses the same arguments as the text in renderIconRow: d7b.f(12), FontWeight.Companion.getBold() and 1 in
            // the fifteenth slot. The trailing ints are 1597440, 24576, 245678.
            m4b.h(kja.a(R.string.chipText, composer, 0), null, 0L, null, d7b.f(12), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1597440, 24576, 245678);

            if (b83.j())
                b83.l();
        } else {
            composer.B();
        }

        return Unit.INSTANCE;
    }

    public static Unit renderSummary(ie9 column, y73 composer, int i) {
        column.getClass();
        if (composer.D((i & 17) != 16, i & 1)) {
            if (b83.j())
                b83.m(-1006482837, i, -1, "com.norbelia.level.ui.screens.ComposableSingletons$LevelTabScreenKt.lambda$-1006482837.<anonymous> (LevelTabScreen.kt:944)");

            // Same call as renderDialog with a different string.
            m4b.h(
                    kja.a(R.string.summaryText, composer, 0), null,
                    0L, null,
                    d7b.f(12), null,
                    FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null,
                    composer, 1597440, 0, 262062);

            if (b83.j())
                b83.l();

        } else {
            composer.B();
        }

        return Unit.INSTANCE;
    }

    public static Unit renderSection(ie9 column, y73 composer, int i) {
        column.getClass();
        if (composer.D((i & 17) != 16, i & 1)) {
            if (b83.j())
                b83.m(-686652552, i, -1, "com.norbelia.level.ui.screens.ComposableSingletons$LevelTabScreenKt.lambda$-686652552.<anonymous> (LevelTabScreen.kt:963)");

            // Passes only d7b.f(12) beyond the defaults, with trailing ints 24576, 0, 262126.
            m4b.h(
                    kja.a(R.string.sectionText, composer, 0),
                    null, 0L, null, d7b.f(12), null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 24576, 0,
                    262126);

            if (b83.j())
                b83.l();

        } else {
            composer.B();
        }

        return Unit.INSTANCE;
    }

    public static Unit renderHint(y73 composer, int i) {

        // Uses the two-argument skip test of renderTitle, but its text call matches renderSection.
        if (composer.D((i & 3) != 2, i & 1)) {
            if (b83.j())
                b83.m(-436561785, i, -1, "com.norbelia.level.ui.screens.ComposableSingletons$LevelTabScreenKt.lambda$-436561785.<anonymous> (LevelTabScreen.kt:1033)");

            m4b.h(kja.a(R.string.hintText, composer, 0), null, 0L, null, d7b.f(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126);

            if (b83.j())
                b83.l();

        } else {
            composer.B();
        }

        return Unit.INSTANCE;
    }


}
