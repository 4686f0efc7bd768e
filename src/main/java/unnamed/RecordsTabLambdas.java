/*
 * The records tab's composable singletons (the app's ComposableSingletons$RecordsTabScreenKt): the lambdas
 * RecordsTabScreenKt takes from INSTANCE, built once with mo2.b like LevelTabComposables. Only the four
 * getters the screen calls.
 */
package unnamed;

import com.norbelia.level.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;

public final class RecordsTabLambdas {

    public static final RecordsTabLambdas INSTANCE = new RecordsTabLambdas();

    private static Function3 topItem = mo2.b(-1045170711, false, (Function3) (itemScope, composer, num) -> renderTopItem((kf6) itemScope, (y73) composer, (Integer) num));
    private static Function3 bottomItem = mo2.b(1920409540, false, (Function3) (itemScope, composer, num) -> renderBottomItem((kf6) itemScope, (y73) composer, (Integer) num));
    private static Function2 titleFieldLabel = mo2.b(-384961312, false, (Function2) (composer, num) -> renderTitleFieldLabel((y73) composer, (Integer) num));
    private static Function3 artifactButtonContent = mo2.b(605729911, false, (Function3) (rowScope, composer, num) -> renderArtifactButtonContent((ie9) rowScope, (y73) composer, (Integer) num));

    /** First list item: a small gap above the project card. */
    public final Function3 getTopItem() {
        return topItem;
    }

    /** Last list item: a gap below the last card. */
    public final Function3 getBottomItem() {
        return bottomItem;
    }

    /** Label of the project title field. */
    public final Function2 getTitleFieldLabel() {
        return titleFieldLabel;
    }

    /** Label of the last-export card's button (it shares the last export). */
    public final Function3 getArtifactButtonContent() {
        return artifactButtonContent;
    }

    static Unit renderTopItem(kf6 itemScope, y73 composer, int changed) {
        itemScope.getClass();
        if (composer.D((changed & 17) != 16, changed & 1)) {
            jda.a(m5a.i(ud7.a_4, b64.i(4.0F)), composer, 6);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    static Unit renderBottomItem(kf6 itemScope, y73 composer, int changed) {
        itemScope.getClass();
        if (composer.D((changed & 17) != 16, changed & 1)) {
            jda.a(m5a.i(ud7.a_4, b64.i(12.0F)), composer, 6);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    static Unit renderTitleFieldLabel(y73 composer, int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            m4b.h(kja.a(R.string.projectTitleLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    static Unit renderArtifactButtonContent(ie9 rowScope, y73 composer, int changed) {
        rowScope.getClass();
        if (composer.D((changed & 17) != 16, changed & 1)) {
            m4b.h(kja.a(R.string.openArtifactLabel, composer, 0), null, 0L, null, d7b.f(12), null, FontWeight.Companion.getBold(), null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
