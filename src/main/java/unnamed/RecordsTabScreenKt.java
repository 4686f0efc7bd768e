/*
 * Builds the records tab: a scrolling list holding a project header card, an optional last-export
 * card, an optional banner, and either an empty-state card or one card per inspection record, with
 * a bottom bar of export and share buttons below it. RecordsTabScreen computes ReportStats from
 * the record list once and hands state, colours, stats and callbacks down a chain of small private
 * content functions. The public functions ending in Lambda or starting with restart only forward
 * to those private ones so that lambdas and restart scopes can call them. Each UI function fills a
 * dirty bit word from its changed argument, runs its body only when composer.D agrees and
 * otherwise calls composer.B, and every layout node opened with composer.s is closed by a matching
 * composer.S in nesting order.
 */
package unnamed;

import com.norbelia.level.model.ExportArtifact;
import com.norbelia.level.model.InspectionRecord;
import com.norbelia.level.model.LevelMath;
import com.norbelia.level.model.LevelMode;
import com.norbelia.level.model.ReportStats;
import com.norbelia.total.ui.compose.AGPrivacySafeTextFieldContainerKt;

import java.util.List;
import com.norbelia.level.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddCircleKt;
import androidx.compose.material.icons.filled.CardGiftcardKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.DeleteSweepKt;
import androidx.compose.material.icons.filled.DescriptionKt;
import androidx.compose.material.icons.filled.ImageKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Holds only static functions and no fields, so every value reaches the UI through parameters and
 * the composer, never through shared state in this class.
 */
public abstract class RecordsTabScreenKt {
    /**
     * Content of the small tl5.c control at the right of each record row: the icon from getClose at
     * size 15, tinted with the muted text colour. The test (changed & 3) != 2 is false only when
     * bit 1 is set and bit 0 is clear; composer.D then decides whether to draw, and when it does
     * not, composer.B is called instead and the function still returns Unit.INSTANCE.
     */
    private static final Unit recordRowIcon(LevelColors colors, y73 composer, int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (b83.j()) {
                b83.m(2095517312, changed, -1,
                        "com.norbelia.level.ui.screens.RecordRowCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RecordsTabScreen.kt:549)");
            }
            ImageVector icon = CloseKt.getClose(Icons.Filled.INSTANCE);
            long tint = colors.getMutedText();
            bm5.d(icon, null, m5a.p(ud7.a_4, b64.i(15.0F)), tint, composer, 432, 0);
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point for the tab. changed holds three bits per parameter, state in bits 1 to 3,
     * colors in bits 4 to 6 and so on up to onExport in bits 28 to 30, plus bit 0 as a force flag;
     * onShare has its slot in changed1. A caller may leave a slot at 0, in which case this
     * function fills it by asking the composer. Nothing is returned; the function emits a column
     * holding the list and the bottom bar.
     */
    public static final void RecordsTabScreen(LevelUiState state, LevelColors colors, Function1 onProjectTitleChange,
            m45 onCapture, m45 onClearRecords, m45 onEmptyAction, Function1 onRecordClick, m45 onOpenArtifact,
            m45 onBannerClick, m45 onExport, m45 onShare, y73 parentComposer, int changed, int changed1) {
        int dirty = changed;
        // The getClass calls act as null checks: any null argument throws NullPointerException
        // here, before a single composer call is made.
        state.getClass();
        colors.getClass();
        onProjectTitleChange.getClass();
        onCapture.getClass();
        onClearRecords.getClass();
        onEmptyAction.getClass();
        onRecordClick.getClass();
        onOpenArtifact.getClass();
        onBannerClick.getClass();
        onExport.getClass();
        onShare.getClass();
        // composer.q opens this function's group on the parent; all later calls go through the
        // returned composer, and composer.y at the end reads the restart scope from it, so the two
        // must stay paired.
        y73 composer = parentComposer.q(1673215274);
        // A slot is filled only when the caller left it at 0: the value 4 when the composer
        // reports a difference, otherwise 2. Bit 8 of changed switches the state comparison from
        // composer.U to composer.k.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.U(state) : composer.k(state)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.U(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.k(onProjectTitleChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.k(onCapture) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.k(onClearRecords) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.k(onEmptyAction) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.k(onRecordClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.k(onOpenArtifact) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.k(onBannerClick) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.k(onExport) ? 536870912 : 268435456;
        }
        // onShare cannot fit in changed, whose ten three-bit slots plus bit 0 already use 31 bits,
        // so its slot sits in bits 1 to 3 of changed1 and is filled the same way.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.k(onShare) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // 306783378 equals 0x12492492, the sum of 2 shifted left by 3i for i from 0 to 9, the
        // unchanged value of every slot; the mask 0x12492493 keeps that one bit per slot plus bit
        // 0. The body therefore runs unless all ten slots read unchanged, bit 0 is clear and the
        // onShare slot is 2 as well. Example: onCapture reported as different puts 2048 in its
        // slot, the bit worth 1024 is then clear, the masked value differs and the test is true.
        if (composer.D((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            if (b83.j()) {
                b83.m(1673215274, dirty, dirty1, "com.norbelia.level.ui.screens.RecordsTabScreen (RecordsTabScreen.kt:74)");
            }
            // Stats are recomputed only when the record list changes
            boolean recordsChanged = composer.U(state.getRecords());
            // composer.f returns the value stored at this position; comparing it with the
            // y73.a_4.a() sentinel covers the run where nothing has been stored yet, so stats are
            // computed then even if recordsChanged is false. The fresh ReportStats is written back
            // with composer.L and read again on later runs.
            Object remembered = composer.f();
            if (recordsChanged || remembered == y73.a_4.a()) {
                remembered = LevelMath.INSTANCE.computeReportStats(state.getRecords());
                composer.L(remembered);
            }
            ReportStats stats = (ReportStats) remembered;
            ud7.a base = ud7.a_4;
            // The outer column is built from m5a.f on the base modifier plus the screen background
            // colour through hq1.d; its children are emitted in order, first the list and then the
            // bar surface, so the bar always follows the list.
            ud7 screenModifier = hq1.d(m5a.f(base, 0.0F, 1, null), colors.getBackground(), null, 2, null);
            ni1 arrangement = ni1.a;
            w37 policy = kl2.a(arrangement.h(), aw0.a_4.k(), composer, 0);
            int hashCode = Long.hashCode(x53.b(composer, 0));
            d93 locals = composer.H();
            ud7 materialized = x73.f(composer, screenModifier);
            k73.a node = k73.u;
            m45 factory = node.k();
            // This sequence repeats for every layout node in this file: x53.d() is called when
            // composer.v() is null, composer.s opens the node, composer.n chooses between
            // composer.l with the factory and composer.J, and nnb.e then writes the policy,
            // locals, hash and modifier through the updater. Its matching composer.S comes after
            // all children of the node.
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory);
            } else {
                composer.J();
            }
            y73 updater = nnb.b(composer);
            nnb.e(updater, policy, node.m());
            nnb.e(updater, locals, node.o());
            nnb.e(updater, hashCode, node.l());
            nnb.d(updater, node.j());
            nnb.e(updater, materialized, node.n());
            ud7 listModifier = s68.o(m5a.h(nl2.c(ol2.a, base, 1.0F, false, 2, null), 0.0F, 1, null), b64.i(14.0F),
                    0.0F, 2, null);
            // Items in the list are separated by a gap of 10 from arrangement.o; the header card
            // uses the same gap between its own rows.
            ni1.f spacing = arrangement.o(b64.i(10.0F));
            // Decides whether the stored list lambda must be rebuilt: each term compares a slot
            // with its changed value 4 shifted into place, for example (dirty & 0x70) == 32 for
            // colors, or asks composer.k about stats. The state term also uses composer.k when bit
            // 8 is set. onExport and onShare have no term because the list lambda does not capture
            // them. The single bar operator evaluates every term, so composer.k(stats) runs even
            // when an earlier term is already true.
            boolean listContentChanged = (dirty & 0x70) == 32
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.k(state)) | (dirty & 0x380) == 256
                    | composer.k(stats) | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384
                    | (0x1c00000 & dirty) == 8388608 | (0xe000000 & dirty) == 67108864 | (0x70000 & dirty) == 131072
                    | (dirty & 0x380000) == 1048576;
            Object listContent = composer.f();
            if (listContentChanged || listContent == y73.a_4.a()) {
                // The lambda captures state, colors, stats and eight callbacks; a new capture
                // needs its own term in listContentChanged, or a reused lambda keeps serving the
                // old value.
                Function1 content = listScope -> recordsListContentLambda(state, colors, onProjectTitleChange, stats,
                        onCapture, onClearRecords, onOpenArtifact, onBannerClick, onEmptyAction, onRecordClick,
                        (nj6) listScope);
                composer.L(content);
                listContent = content;
            }
            // The list receives the list modifier, the 10-unit spacing and whichever lambda
            // survived the check above, so its items come only from that lambda's captures.
            vc6.c(listModifier, null, null, false, spacing, null, null, false, null, (Function1) listContent, composer, 24576,
                    494);
            // The bottom bar surface gets a 0.5-unit border in the outline colour; its content
            // lambda captures just state, colors, onExport and onShare.
            mna.b(null, null, colors.getBarSurface(), 0L, 0.0F, 0.0F, fz1.a(b64.i(0.5F), colors.getBorder()),
                    mo2.d(-1177347591, true,
                    (Function2) (innerComposer, innerChanged) -> bottomBarContentLambda(state, colors, onExport, onShare,
                    (y73) innerComposer, (Integer) innerChanged), composer, 54),
                    composer, 12582912, 59);
            // Closes the outer column opened by composer.s above; the bar surface must be emitted
            // before this call to remain inside it.
            composer.S();
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        // composer.y may return null, and then no restart lambda is registered. Otherwise the
        // lambda re-enters through restartRecordsTabScreen with the caller's original changed and
        // changed1, not the dirty words computed here.
        ScopeUpdateScope restartScope = composer.y();
        if (restartScope != null) {
            restartScope.updateScope((innerComposer, innerChanged) -> restartRecordsTabScreen(state, colors, onProjectTitleChange,
                    onCapture, onClearRecords, onEmptyAction, onRecordClick, onOpenArtifact, onBannerClick, onExport,
                    onShare, changed, changed1, (y73) innerComposer, innerChanged));
        }
    }

    /**
     * Declares the list items in a fixed order: the top item from RecordsTabLambdas, the header
     * card, the last-export card when one exists, the banner unless hidden, then either the empty
     * card or one row per record, and finally the bottom item. Every item except the two
     * singletons is a lambda wrapped by mo2.b that forwards to a private function in this class;
     * the listScope must be non-null.
     */
    private static final Unit recordsListContent(LevelUiState state, LevelColors colors, Function1 onProjectTitleChange,
            ReportStats stats, m45 onCapture, m45 onClearRecords, m45 onOpenArtifact, m45 onBannerClick,
            m45 onEmptyAction, Function1 onRecordClick, nj6 listScope) {
        listScope.getClass();
        RecordsTabLambdas singletons = RecordsTabLambdas.INSTANCE;
        nj6.f(listScope, null, null, singletons.getTopItem(), 3, null);
        nj6.f(listScope, null, null,
                mo2.b(1389022312, true,
                (Function3) (itemScope, innerComposer, innerChanged) -> headerItemLambda(colors, state, onProjectTitleChange,
                stats, onCapture, onClearRecords, (kf6) itemScope, (y73) innerComposer, (Integer) innerChanged)), 3,
                null);
        // lastExport is read once into a local so the item lambda captures this exact object; when
        // it is null the card is left out entirely and no item takes its place.
        ExportArtifact artifact = state.getExportArtifact();
        if (artifact != null) {
            nj6.f(listScope, null, null,
                    mo2.b(-1232334294, true,
                    (Function3) (itemScope, innerComposer, innerChanged) -> artifactItemLambda(colors, onOpenArtifact,
                    artifact, (kf6) itemScope, (y73) innerComposer, (Integer) innerChanged)), 3, null);
        }
        // The banner item is added only while isPermanentVip returns false; clicks on it go to
        // onBannerClick through bannerItem.
        if (!state.isPermanentVip()) {
            nj6.f(listScope, null, null,
                    mo2.b(1212844484, true,
                    (Function3) (itemScope, innerComposer, innerChanged) -> bannerItemLambda(colors, onBannerClick,
                    (kf6) itemScope, (y73) innerComposer, (Integer) innerChanged)), 3, null);
        }
        // An empty record list adds the empty card instead of rows, so exactly one of the two
        // branches contributes items; the header is still shown, and its clear button is hidden
        // separately in headerCardContent.
        if (state.getRecords().isEmpty()) {
            nj6.f(listScope, null, null,
                    mo2.b(2117681005, true,
                    (Function3) (itemScope, innerComposer, innerChanged) -> emptyItemLambda(colors, onEmptyAction,
                    (kf6) itemScope, (y73) innerComposer, (Integer) innerChanged)), 3, null);
        } else {
            // The key lookup, the content type lookup and the row renderer all index this same
            // list object, so index i in each refers to the same record and the three cannot
            // disagree about list length.
            List list = state.getRecords();
            Function2 keyFactory = (index, record) -> recordKeyLambda((Integer) index, (InspectionRecord) record);
            listScope.a(list.size(), new ItemKeyLookup(keyFactory, list), new ItemContentTypeLookup(list),
                    mo2.b(2039820996, true, new ItemContentRenderer(list, colors, onRecordClick)));
        }
        // The bottom singleton item is added last in every case, after the empty card or the final
        // record row.
        nj6.f(listScope, null, null, singletons.getBottomItem(), 3, null);
        return Unit.INSTANCE;
    }

    /**
     * Wraps the header card in a surface using the ud9.c(18) shape, the card surface colour and a
     * 1-unit outline border. Only bit 0 and the bit worth 16 of changed are tested, so the item
     * scope's own slot never affects whether the body runs.
     */
    private static final Unit headerItem(LevelColors colors, LevelUiState state, Function1 onProjectTitleChange,
            ReportStats stats, m45 onCapture, m45 onClearRecords, kf6 itemScope, y73 composer, int changed) {
        itemScope.getClass();
        if (composer.D((changed & 0x11) != 16, changed & 1)) {
            if (b83.j()) {
                b83.m(1389022312, changed, -1,
                        "com.norbelia.level.ui.screens.RecordsTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RecordsTabScreen.kt:93)");
            }
            mna.b(null, ud9.c(b64.i(18.0F)), colors.getSurface(), 0L, 0.0F, 0.0F,
                    fz1.a(b64.i(1.0F), colors.getBorder()),
                    mo2.d(-1211408531, true,
                    (Function2) (innerComposer, innerChanged) -> headerCardContentLambda(state, colors, onProjectTitleChange,
                    stats, onCapture, onClearRecords, (y73) innerComposer, (Integer) innerChanged), composer, 54),
                    composer, 12582912, 57);
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the header card body: a column with the project title field, a row of four KPI tiles
     * and an action row with capture and, when records exist, clear. stats supplies the tile
     * values, while state supplies the title, mode, current reading and choice of capture label.
     */
    private static final Unit headerCardContent(LevelUiState state, LevelColors colors, Function1 onProjectTitleChange,
            ReportStats stats, m45 onCapture, m45 onClearRecords, y73 composer, int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (b83.j()) {
                b83.m(-1211408531, changed, -1,
                        "com.norbelia.level.ui.screens.RecordsTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RecordsTabScreen.kt:98)");
            }
            ud7.a base = ud7.a_4;
            ud7 cardModifier = s68.m(base, b64.i(14.0F));
            ni1 arrangement = ni1.a;
            ni1.f spacing = arrangement.o(b64.i(10.0F));
            aw0.a alignment = aw0.a_4;
            // The column is padded by 14 through s68.m and spaces its three rows 10 apart.
            w37 policy = kl2.a(spacing, alignment.k(), composer, 6);
            int hashCode = Long.hashCode(x53.b(composer, 0));
            d93 locals = composer.H();
            ud7 materialized = x73.f(composer, cardModifier);
            k73.a node = k73.u;
            m45 factory = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory);
            } else {
                composer.J();
            }
            y73 updater = nnb.b(composer);
            nnb.e(updater, policy, node.m());
            nnb.e(updater, locals, node.o());
            nnb.e(updater, hashCode, node.l());
            nnb.d(updater, node.j());
            nnb.e(updater, materialized, node.n());
            ol2 columnScope = ol2.a;
            // The label and the current title go to AGPrivacySafeTextFieldContainer; the inner
            // field built by projectTitleField reads getProjectTitle again from the same state, so
            // both see one value.
            String fieldLabel = kja.a(R.string.projectTitleLabel, composer, 0);
            String projectTitle = state.getPreferences().getProjectTitle();
            AGPrivacySafeTextFieldContainerKt.AGPrivacySafeTextFieldContainer(fieldLabel, m5a.h(base, 0.0F, 1, null),
                    projectTitle,
                    mo2.d(-1576512200, true,
                    (Function2) (innerComposer, innerChanged) -> projectTitleFieldLambda(state, colors, onProjectTitleChange,
                    (y73) innerComposer, (Integer) innerChanged), composer, 54), composer,
                    3120, 0);
            // The KPI row spaces its tiles 8 apart; each tile gets the same ie9.b factor of 1.0F,
            // so the four share the width evenly.
            ud7 kpiRowModifier = m5a.h(base, 0.0F, 1, null);
            w37 policy2 = fe9.b(arrangement.o(b64.i(8.0F)), alignment.l(), composer, 6);
            int hashCode2 = Long.hashCode(x53.b(composer, 0));
            d93 locals2 = composer.H();
            ud7 materialized2 = x73.f(composer, kpiRowModifier);
            m45 factory2 = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory2);
            } else {
                composer.J();
            }
            y73 updater2 = nnb.b(composer);
            nnb.e(updater2, policy2, node.m());
            nnb.e(updater2, locals2, node.o());
            nnb.e(updater2, hashCode2, node.l());
            nnb.d(updater2, node.j());
            nnb.e(updater2, materialized2, node.n());
            je9 rowScope = je9.a;
            // Total count is shown as a plain integer string. Pass rate is formatted with no
            // decimals and followed by a percent sign, while both deviations use two decimals and
            // a degree sign; for example a pass rate of 87.5 goes through formatFixed(87.5, 0)
            // before the percent sign is appended.
            SummaryKpiTile(kja.a(R.string.totalCountLabel, composer, 0), String.valueOf(stats.getTotalCount()), colors,
                    ie9.b(rowScope, base, 1.0F, false, 2, null), composer, 0, 0);
            String passRateLabel = kja.a(R.string.passRateLabel, composer, 0);
            LevelMath math = LevelMath.INSTANCE;
            SummaryKpiTile(passRateLabel, math.formatFixed(stats.getPassRatePct(), 0) + "%", colors,
                    ie9.b(rowScope, base, 1.0F, false, 2, null), composer, 0, 0);
            SummaryKpiTile(kja.a(R.string.maxDeviationLabel, composer, 0),
                    math.formatFixed(stats.getMaxDeviationDeg(), 2) + "\u00b0", colors,
                    ie9.b(rowScope, base, 1.0F, false, 2, null), composer, 0, 0);
            SummaryKpiTile(kja.a(R.string.avgDeviationLabel, composer, 0),
                    math.formatFixed(stats.getAvgDeviationDeg(), 2) + "\u00b0", colors,
                    ie9.b(rowScope, base, 1.0F, false, 2, null), composer, 0, 0);
            // Closes the KPI row only; the header column stays open for the action row that
            // follows.
            composer.S();
            ud7 actionRowModifier = m5a.h(base, 0.0F, 1, null);
            w37 policy3 = fe9.b(arrangement.o(b64.i(8.0F)), alignment.l(), composer, 6);
            int hashCode3 = Long.hashCode(x53.b(composer, 0));
            d93 locals3 = composer.H();
            ud7 materialized3 = x73.f(composer, actionRowModifier);
            m45 factory3 = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory3);
            } else {
                composer.J();
            }
            y73 updater3 = nnb.b(composer);
            nnb.e(updater3, policy3, node.m());
            nnb.e(updater3, locals3, node.o());
            nnb.e(updater3, hashCode3, node.l());
            nnb.d(updater3, node.j());
            nnb.e(updater3, materialized3, node.n());
            // The reading behind the capture label depends on the mode: BAR uses the absolute bar
            // angle, so -1.5 and 1.5 give the same label, while BULLSEYE and TARGET use the total
            // tilt as it is.
            LevelMode mode = state.getMode();
            double angle;
            switch (mode) {
                case BAR:
                    angle = Math.abs(state.getReading().getBarAngleDeg());
                    break;
                case BULLSEYE:
                case TARGET:
                    angle = state.getReading().getTotalTiltDeg();
                    break;
                default:
                    IllegalModeHandler.handle();
                    return null;
            }
            // The angle formatted to two places is the only format argument; getUiLocked
            // merely chooses which string id receives it.
            String captureText = kja.b(state.getUiLocked() ? R.string.captureLabelAlt : R.string.captureLabel,
                    new Object[]{math.formatFixed(angle, 2)}, composer, 0);
            // Capture takes the factor 1.35F and clear 0.7F of the action row; when there are no
            // records the capture button stands alone with its factor.
            ud7 captureModifier = ie9.b(rowScope, base, 1.35F, false, 2, null);
            td9 captureShape = ud9.c(b64.i(10.0F));
            v68 capturePadding = s68.f(b64.i(10.0F), b64.i(8.0F));
            // The capture button uses the capture container colour with strong text through
            // t32.a.e and padding of 10 by 8; its label is the captureText computed above, passed
            // into the content lambda.
            h42.g(onCapture, captureModifier, false, captureShape,
                    t32.a.e(colors.getAccentContainer(), colors.getPrimaryText(), 0L, 0L, composer, 24576, 12), null,
                    null, capturePadding, null,
                    mo2.d(1650308944, true,
                    (Function3) (buttonScope, innerComposer, innerChanged) -> captureButtonContentLambda(captureText,
                    (ie9) buttonScope, (y73) innerComposer, (Integer) innerChanged),
                    composer, 54), composer, 817889280, 356);
            // The clear button exists only while records exist. Each branch opens its own
            // composer.V group with a distinct key and closes it with composer.K, even the branch
            // that emits nothing; the pairs must stay matched.
            if (!state.getRecords().isEmpty()) {
                composer.V(1471236422);
                h42.h(onClearRecords, ie9.b(rowScope, base, 0.7F, false, 2, null), false, ud9.c(b64.i(10.0F)), null,
                        null, fz1.a(b64.i(1.0F), colors.getBorder()), null, null,
                        mo2.d(7597515, true,
                        (Function3) (buttonScope, innerComposer, innerChanged) -> clearButtonContentLambda(colors,
                        (ie9) buttonScope, (y73) innerComposer, (Integer) innerChanged), composer, 54),
                        composer, 805306368, 436);
                composer.K();
            } else {
                composer.V(1472003300);
                composer.K();
            }
            // Two closes in a row: first the action row, then the header column opened at the
            // start of this function.
            composer.S();
            composer.S();
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Text field placed inside AGPrivacySafeTextFieldContainer for the project title. Its change
     * handler is kept with composer.L and rebuilt only when composer.U reports a different
     * onProjectTitleChange or nothing is stored yet, and every edit passes through
     * onProjectTitleChanged before reaching the caller.
     */
    private static final Unit projectTitleField(LevelUiState state, LevelColors colors, Function1 onProjectTitleChange,
            y73 composer, int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (b83.j()) {
                b83.m(-1576512200, changed, -1,
                        "com.norbelia.level.ui.screens.RecordsTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RecordsTabScreen.kt:107)");
            }
            String projectTitle = state.getPreferences().getProjectTitle();
            // The field colours come from reportFieldColors so the field follows the same
            // LevelColors palette as the rest of the tab.
            nwa fieldColors = ReportFieldColorsKt.reportFieldColors(colors, composer, 0);
            ud7 fieldModifier = m5a.h(ud7.a_4, 0.0F, 1, null);
            boolean callbackChanged = composer.U(onProjectTitleChange);
            Object onValueChange = composer.f();
            if (callbackChanged || onValueChange == y73.a_4.a()) {
                onValueChange = (Function1) text -> onProjectTitleChangedLambda(onProjectTitleChange, (String) text);
                composer.L(onValueChange);
            }
            // The label slot receives the getTitleFieldLabel singleton from RecordsTabLambdas
            // rather than a lambda built on each run.
            z48.g(projectTitle, (Function1) onValueChange, fieldModifier, false, false, null,
                    RecordsTabLambdas.INSTANCE.getTitleFieldLabel(), null, null, null, null, null, null,
                    false, null, null, null, true, 0, 0, null, null, fieldColors, composer, 1573248, 12582912, 0,
                    4063160);
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onProjectTitleChanged(Function1 onProjectTitleChange, String text) {
        // text must be non-null, as getClass throws otherwise; the caller only ever receives the
        // output of qja.p1, never the raw text.
        text.getClass();
        // Project titles are cut to 40 characters
        onProjectTitleChange.invoke(qja.p1(text, 40));
        return Unit.INSTANCE;
    }

    /**
     * Button label for capture: the icon from getAddCircle at size 16, a gap of 5 from jda.a, then the
     * label text at size 12 in the FontWeight.Companion.getBold() weight. The button scope must be non-null.
     */
    private static final Unit captureButtonContent(String text, ie9 buttonScope, y73 composer, int changed) {
        buttonScope.getClass();
        if (composer.D((changed & 0x11) != 16, changed & 1)) {
            if (b83.j()) {
                b83.m(1650308944, changed, -1,
                        "com.norbelia.level.ui.screens.RecordsTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RecordsTabScreen.kt:169)");
            }
            ImageVector icon = AddCircleKt.getAddCircle(Icons.Filled.INSTANCE);
            ud7.a base = ud7.a_4;
            bm5.d(icon, null, m5a.p(base, b64.i(16.0F)), 0L, composer, 432, 8);
            jda.a(m5a.u(base, b64.i(5.0F)), composer, 6);
            m4b.h(text, null, 0L, null, d7b.f(12), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    null, composer, 1597440, 24576, 245678);
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Button label for clear: the icon from getDeleteSweep tinted with the muted text colour, a gap of 4,
     * then the clearRecordsLabel string drawn in the clear text colour at size 12.
     */
    private static final Unit clearButtonContent(LevelColors colors, ie9 buttonScope, y73 composer, int changed) {
        buttonScope.getClass();
        if (composer.D((changed & 0x11) != 16, changed & 1)) {
            if (b83.j()) {
                b83.m(7597515, changed, -1,
                        "com.norbelia.level.ui.screens.RecordsTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RecordsTabScreen.kt:180)");
            }
            ImageVector icon = DeleteSweepKt.getDeleteSweep(Icons.Filled.INSTANCE);
            long tint = colors.getMutedText();
            ud7.a base = ud7.a_4;
            bm5.d(icon, null, m5a.p(base, b64.i(16.0F)), tint, composer, 432, 0);
            jda.a(m5a.u(base, b64.i(4.0F)), composer, 6);
            m4b.h(kja.a(R.string.clearRecordsLabel, composer, 0), null, colors.getWarningText(), null, d7b.f(12), null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps the last-export details in a surface filled with the pass container colour; its border
     * uses the pass content colour passed through oi2.p with 0.45F, which sets it apart from the
     * outline border of the other cards.
     */
    private static final Unit artifactItem(LevelColors colors, m45 onOpenArtifact, ExportArtifact artifact,
            kf6 itemScope, y73 composer, int changed) {
        itemScope.getClass();
        if (composer.D((changed & 0x11) != 16, changed & 1)) {
            if (b83.j()) {
                b83.m(-1232334294, changed, -1,
                        "com.norbelia.level.ui.screens.RecordsTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RecordsTabScreen.kt:193)");
            }
            mna.b(null, ud9.c(b64.i(14.0F)), colors.getSafeSurface(), 0L, 0.0F, 0.0F,
                    fz1.a(b64.i(1.0F), oi2.p(colors.getSafeText(), 0.45F, 0.0F, 0.0F, 0.0F, 14, null)),
                    mo2.d(2103875589, true,
                    (Function2) (innerComposer, innerChanged) -> artifactCardContentLambda(onOpenArtifact, colors, artifact,
                    (y73) innerComposer, (Integer) innerChanged), composer, 54),
                    composer, 12582912, 57);
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Row with a text column that takes the remaining width and a button that calls
     * onOpenArtifact. The column shows the lastExportLabel heading and, under it, the file name
     * and formatted size.
     */
    private static final Unit artifactCardContent(m45 onOpenArtifact, LevelColors colors, ExportArtifact artifact,
            y73 composer, int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (b83.j()) {
                b83.m(2103875589, changed, -1,
                        "com.norbelia.level.ui.screens.RecordsTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RecordsTabScreen.kt:198)");
            }
            ud7.a base = ud7.a_4;
            ud7 rowModifier = s68.n(m5a.h(base, 0.0F, 1, null), b64.i(12.0F), b64.i(10.0F));
            aw0.a alignment = aw0.a_4;
            aw0.c centerVertically = alignment.i();
            ni1 arrangement = ni1.a;
            w37 policy = fe9.b(arrangement.g(), centerVertically, composer, 48);
            int hashCode = Long.hashCode(x53.b(composer, 0));
            d93 locals = composer.H();
            ud7 materialized = x73.f(composer, rowModifier);
            k73.a node = k73.u;
            m45 factory = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory);
            } else {
                composer.J();
            }
            y73 updater = nnb.b(composer);
            nnb.e(updater, policy, node.m());
            nnb.e(updater, locals, node.o());
            nnb.e(updater, hashCode, node.l());
            nnb.d(updater, node.j());
            nnb.e(updater, materialized, node.n());
            ud7 textColumnModifier = ie9.b(je9.a, base, 1.0F, false, 2, null);
            w37 policy2 = kl2.a(arrangement.h(), alignment.k(), composer, 0);
            int hashCode2 = Long.hashCode(x53.b(composer, 0));
            d93 locals2 = composer.H();
            ud7 materialized2 = x73.f(composer, textColumnModifier);
            m45 factory2 = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory2);
            } else {
                composer.J();
            }
            y73 updater2 = nnb.b(composer);
            nnb.e(updater2, policy2, node.m());
            nnb.e(updater2, locals2, node.o());
            nnb.e(updater2, hashCode2, node.l());
            nnb.d(updater2, node.j());
            nnb.e(updater2, materialized2, node.n());
            ol2 columnScope = ol2.a;
            m4b.h(kja.a(R.string.lastExportLabel, composer, 0), null, colors.getSafeText(), null, d7b.f(11), null,
                    FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597440, 0, 262058);
            // The file name is shown unchanged and joined to the formatted size with a middle dot;
            // formatByteSize receives the raw byte count from the artifact.
            m4b.h(artifact.getFileName() + " \u00b7 " + ReportExporter.INSTANCE.formatFileSize(artifact.getByteSize()),
                    null, colors.getPrimaryText(), null,
                    d7b.f(12), null, null, by4.b.b(), 0L, null, null, 0L, r5b.a.b(), false, 1, 0, null, null, composer,
                    24576, 24960, 241514);
            composer.S();
            jda.a(m5a.u(base, b64.i(8.0F)), composer, 6);
            // The open button uses the primary colour with oi2.b.j() for content and takes its
            // label from the getArtifactButtonContent singleton.
            h42.f(onOpenArtifact, null, false, ud9.c(b64.i(10.0F)),
                    t32.a.b(colors.getPrimary(), oi2.b.j(), 0L, 0L, composer, 24624, 12), null, null,
                    null, null, RecordsTabLambdas.INSTANCE.getArtifactButtonContent(), composer, 805306368, 486);
            // Closes the outer row; the text column was already closed before the spacer and
            // button were added.
            composer.S();
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * The whole banner surface is made clickable by passing onBannerClick to bg2.o on its
     * modifier; the action badge drawn in bannerCardContent is only text and has no handler of its
     * own.
     */
    private static final Unit bannerItem(LevelColors colors, m45 onBannerClick, kf6 itemScope, y73 composer,
            int changed) {
        itemScope.getClass();
        if (composer.D((changed & 0x11) != 16, changed & 1)) {
            if (b83.j()) {
                b83.m(1212844484, changed, -1,
                        "com.norbelia.level.ui.screens.RecordsTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RecordsTabScreen.kt:238)");
            }
            td9 shape = ud9.c(b64.i(14.0F));
            long surface = colors.getBannerSurface();
            ez1 border = fz1.a(b64.i(1.0F), colors.getBannerOutline());
            mna.b(bg2.o(m5a.h(ud7.a_4, 0.0F, 1, null), false, null, null, null, onBannerClick, 15, null), shape,
                    surface, 0L, 0.0F, 0.0F, border,
                    mo2.d(-564246583, true,
                    (Function2) (innerComposer, innerChanged) -> bannerCardContentLambda(colors, (y73) innerComposer,
                    (Integer) innerChanged), composer, 54), composer, 12582912,
                    56);
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Banner body: the icon from getCardGiftcard at size 22 in the accent colour, a column with title and
     * body text that takes the remaining width, and a box badge with accent background showing
     * bannerAction in the on-accent colour.
     */
    private static final Unit bannerCardContent(LevelColors colors, y73 composer, int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (b83.j()) {
                b83.m(-564246583, changed, -1,
                        "com.norbelia.level.ui.screens.RecordsTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RecordsTabScreen.kt:246)");
            }
            ud7.a base = ud7.a_4;
            ud7 rowModifier = s68.n(m5a.h(base, 0.0F, 1, null), b64.i(12.0F), b64.i(11.0F));
            aw0.a alignment = aw0.a_4;
            aw0.c centerVertically = alignment.i();
            ni1 arrangement = ni1.a;
            w37 policy = fe9.b(arrangement.g(), centerVertically, composer, 48);
            int hashCode = Long.hashCode(x53.b(composer, 0));
            d93 locals = composer.H();
            ud7 materialized = x73.f(composer, rowModifier);
            k73.a node = k73.u;
            m45 factory = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory);
            } else {
                composer.J();
            }
            y73 updater = nnb.b(composer);
            nnb.e(updater, policy, node.m());
            nnb.e(updater, locals, node.o());
            nnb.e(updater, hashCode, node.l());
            nnb.d(updater, node.j());
            nnb.e(updater, materialized, node.n());
            je9 rowScope = je9.a;
            ImageVector icon = CardGiftcardKt.getCardGiftcard(Icons.Filled.INSTANCE);
            long accent = colors.getAccent();
            bm5.d(icon, null, m5a.p(base, b64.i(22.0F)), accent, composer, 432, 0);
            jda.a(m5a.u(base, b64.i(10.0F)), composer, 6);
            ud7 textColumnModifier = ie9.b(rowScope, base, 1.0F, false, 2, null);
            w37 policy2 = kl2.a(arrangement.h(), alignment.k(), composer, 0);
            int hashCode2 = Long.hashCode(x53.b(composer, 0));
            d93 locals2 = composer.H();
            ud7 materialized2 = x73.f(composer, textColumnModifier);
            m45 factory2 = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory2);
            } else {
                composer.J();
            }
            y73 updater2 = nnb.b(composer);
            nnb.e(updater2, policy2, node.m());
            nnb.e(updater2, locals2, node.o());
            nnb.e(updater2, hashCode2, node.l());
            nnb.d(updater2, node.j());
            nnb.e(updater2, materialized2, node.n());
            ol2 columnScope = ol2.a;
            String title = kja.a(R.string.bannerTitle, composer, 0);
            long titleColor = colors.getBannerTitle();
            long titleSize = d7b.f(13);
            // One font weight holder serves both the title, through fontWeights.a(), and the badge
            // text, through fontWeights.b().
            FontWeight.Companion fontWeights = FontWeight.Companion;
            m4b.h(title, null, titleColor, null, titleSize, null, fontWeights.getBold(), null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 1597440,
                    0, 262058);
            m4b.h(kja.a(R.string.bannerBody, composer, 0), null, colors.getBannerBody(), null, d7b.f(11), null, null,
                    null, 0L, null, null, d7b.f(15), 0,
                    false, 0, 0, null, null, composer, 24576, 48, 260074);
            // Closes the text column before the spacer and badge are added to the same row.
            composer.S();
            jda.a(m5a.u(base, b64.i(8.0F)), composer, 6);
            ud7 badgeModifier = s68.n(hq1.d(lg2.a(base, ud9.c(b64.i(8.0F))), colors.getAccent(), null, 2, null),
                    b64.i(10.0F), b64.i(6.0F));
            w37 policy3 = j02.h(alignment.o(), false);
            int hashCode3 = Long.hashCode(x53.b(composer, 0));
            d93 locals3 = composer.H();
            ud7 materialized3 = x73.f(composer, badgeModifier);
            m45 factory3 = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory3);
            } else {
                composer.J();
            }
            y73 updater3 = nnb.b(composer);
            nnb.e(updater3, policy3, node.m());
            nnb.e(updater3, locals3, node.o());
            nnb.e(updater3, hashCode3, node.l());
            nnb.d(updater3, node.j());
            nnb.e(updater3, materialized3, node.n());
            p02 boxScope = p02.a;
            m4b.h(kja.a(R.string.bannerAction, composer, 0), null, colors.getOnAccent(), null, d7b.f(11), null,
                    fontWeights.getExtraBold(), null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 1597440, 0, 262058);
            // Closes the badge box, then the banner row.
            composer.S();
            composer.S();
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Empty-state item, added only when the record list is empty; it uses the same surface shape,
     * fill and border as the header card.
     */
    private static final Unit emptyItem(LevelColors colors, m45 onEmptyAction, kf6 itemScope, y73 composer,
            int changed) {
        itemScope.getClass();
        if (composer.D((changed & 0x11) != 16, changed & 1)) {
            if (b83.j()) {
                b83.m(2117681005, changed, -1,
                        "com.norbelia.level.ui.screens.RecordsTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RecordsTabScreen.kt:295)");
            }
            mna.b(null, ud9.c(b64.i(18.0F)), colors.getSurface(), 0L, 0.0F, 0.0F,
                    fz1.a(b64.i(1.0F), colors.getBorder()),
                    mo2.d(-564817870, true,
                    (Function2) (innerComposer, innerChanged) -> emptyCardContentLambda(colors, onEmptyAction,
                    (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 12582912,
                    57);
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Centred column padded by 20 with items 8 apart: a bold title, a body text in muted colour
     * and a button that calls onEmptyAction, with a 4-unit spacer above the button.
     */
    private static final Unit emptyCardContent(LevelColors colors, m45 onEmptyAction, y73 composer, int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (b83.j()) {
                b83.m(-564817870, changed, -1,
                        "com.norbelia.level.ui.screens.RecordsTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RecordsTabScreen.kt:300)");
            }
            ud7.a base = ud7.a_4;
            ud7 columnModifier = s68.m(m5a.h(base, 0.0F, 1, null), b64.i(20.0F));
            aw0.b centerHorizontally = aw0.a_4.g();
            w37 policy = kl2.a(ni1.a.o(b64.i(8.0F)), centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(x53.b(composer, 0));
            d93 locals = composer.H();
            ud7 materialized = x73.f(composer, columnModifier);
            k73.a node = k73.u;
            m45 factory = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory);
            } else {
                composer.J();
            }
            y73 updater = nnb.b(composer);
            nnb.e(updater, policy, node.m());
            nnb.e(updater, locals, node.o());
            nnb.e(updater, hashCode, node.l());
            nnb.d(updater, node.j());
            nnb.e(updater, materialized, node.n());
            ol2 columnScope = ol2.a;
            m4b.h(kja.a(R.string.emptyTitle, composer, 0), null, colors.getPrimaryText(), null, d7b.f(15), null,
                    FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597440, 0, 262058);
            m4b.h(kja.a(R.string.emptyBody, composer, 0), null, colors.getMutedText(), null, d7b.f(12), null, null,
                    null, 0L, null, null, d7b.f(18), 0,
                    false, 0, 0, null, null, composer, 24576, 48, 260074);
            jda.a(m5a.i(base, b64.i(4.0F)), composer, 6);
            // The start button is drawn with h42.h and a 1-unit border in the primary colour, the
            // same call used for the clear button in the header.
            h42.h(onEmptyAction, null, false, ud9.c(b64.i(10.0F)), null, null, fz1.a(b64.i(1.0F), colors.getPrimary()),
                    null, null,
                    mo2.d(-980849126, true,
                    (Function3) (buttonScope, innerComposer, innerChanged) -> emptyStartButtonContentLambda(colors,
                    (ie9) buttonScope, (y73) innerComposer, (Integer) innerChanged),
                    composer, 54), composer, 805306368, 438);
            composer.S();
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label of the empty-state button: the emptyAction string in strong text colour at size 12 in
     * the FontWeight.Companion.getBold() weight.
     */
    private static final Unit emptyStartButtonContent(LevelColors colors, ie9 buttonScope, y73 composer, int changed) {
        buttonScope.getClass();
        if (composer.D((changed & 0x11) != 16, changed & 1)) {
            if (b83.j()) {
                b83.m(-980849126, changed, -1,
                        "com.norbelia.level.ui.screens.RecordsTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RecordsTabScreen.kt:325)");
            }
            m4b.h(kja.a(R.string.emptyAction, composer, 0), null, colors.getPrimaryText(), null, d7b.f(12), null,
                    FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597440, 0, 262058);
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    // Lazy list items are keyed by the record id
    private static final Object recordKey(int index, InspectionRecord record) {
        // The index is ignored and only getId shapes the key, so two records with the same id
        // would produce the same key; a null record throws here.
        record.getClass();
        return record.getId();
    }

    /**
     * Bottom bar body: an optional remaining-count line above a row of two buttons of equal
     * factor, export on the left and share on the right, both calling back through onExport and
     * onShare.
     */
    private static final Unit bottomBarContent(LevelUiState state, LevelColors colors, m45 onExport, m45 onShare,
            y73 composer, int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (b83.j()) {
                b83.m(-1177347591, changed, -1,
                        "com.norbelia.level.ui.screens.RecordsTabScreen.<anonymous>.<anonymous> (RecordsTabScreen.kt:354)");
            }
            ud7.a base = ud7.a_4;
            ud7 columnModifier = s68.n(m5a.h(base, 0.0F, 1, null), b64.i(12.0F), b64.i(10.0F));
            ni1 arrangement = ni1.a;
            ni1.f spacing = arrangement.o(b64.i(6.0F));
            aw0.a alignment = aw0.a_4;
            w37 policy = kl2.a(spacing, alignment.k(), composer, 6);
            int hashCode = Long.hashCode(x53.b(composer, 0));
            d93 locals = composer.H();
            ud7 materialized = x73.f(composer, columnModifier);
            k73.a node = k73.u;
            m45 factory = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory);
            } else {
                composer.J();
            }
            y73 updater = nnb.b(composer);
            nnb.e(updater, policy, node.m());
            nnb.e(updater, locals, node.o());
            nnb.e(updater, hashCode, node.l());
            nnb.d(updater, node.j());
            nnb.e(updater, materialized, node.n());
            nl2 columnScope = ol2.a;
            // The remaining count line appears only when isVip is false and
            // getTrialRemaining is above 0; a count of 0 or below hides it, as does an unlimited
            // state whatever the count.
            if (!state.isVip() && state.getTrialRemaining() > 0) {
                composer.V(-1690397497);
                String remainingText = kja.b(R.string.remainingCountFormat, new Object[]{state.getTrialRemaining()},
                        composer, 0);
                long mutedText = colors.getMutedText();
                long textSize = d7b.f(11);
                m4b.h(remainingText, columnScope.b(base, alignment.g()), mutedText, null, textSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 24576, 0, 262120);
                composer.K();
            } else {
                composer.V(-1690091341);
                composer.K();
            }
            ud7 rowModifier = m5a.h(base, 0.0F, 1, null);
            w37 policy2 = fe9.b(arrangement.o(b64.i(8.0F)), alignment.l(), composer, 6);
            int hashCode2 = Long.hashCode(x53.b(composer, 0));
            d93 locals2 = composer.H();
            ud7 materialized2 = x73.f(composer, rowModifier);
            m45 factory2 = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory2);
            } else {
                composer.J();
            }
            y73 updater2 = nnb.b(composer);
            nnb.e(updater2, policy2, node.m());
            nnb.e(updater2, locals2, node.o());
            nnb.e(updater2, hashCode2, node.l());
            nnb.d(updater2, node.j());
            nnb.e(updater2, materialized2, node.n());
            je9 rowScope = je9.a;
            // Export and share are both disabled while isBusy is true, and their labels switch to
            // busyLabel at the same time inside their content functions.
            boolean exportEnabled = !state.getExporting();
            ud7 exportModifier = ie9.b(rowScope, base, 1.0F, false, 2, null);
            td9 exportShape = ud9.c(b64.i(12.0F));
            v68 exportPadding = s68.f(b64.i(10.0F), b64.i(9.0F));
            t32 buttonDefaults = t32.a;
            // The export button uses the primary colour with oi2.b.j() for content and padding of
            // 10 by 9; its label lambda captures state and colors.
            h42.f(onExport, exportModifier, exportEnabled, exportShape,
                    buttonDefaults.b(colors.getPrimary(), oi2.b.j(), 0L, 0L, composer, 24624, 12), null, null,
                    exportPadding, null,
                    mo2.d(-1631076669, true,
                    (Function3) (buttonScope, innerComposer, innerChanged) -> exportButtonContentLambda(state, colors,
                    (ie9) buttonScope, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer,
                    817889280, 352);
            boolean shareEnabled = !state.getExporting();
            ud7 shareModifier = ie9.b(rowScope, base, 1.0F, false, 2, null);
            td9 shareShape = ud9.c(b64.i(12.0F));
            v68 sharePadding = s68.f(b64.i(10.0F), b64.i(9.0F));
            // The share button uses the accent and on-accent colours; its label lambda captures
            // only state.
            h42.f(onShare, shareModifier, shareEnabled, shareShape,
                    buttonDefaults.b(colors.getAccent(), colors.getOnAccent(), 0L, 0L, composer, 24576, 12), null,
                    null, sharePadding, null,
                    mo2.d(-399799494, true,
                    (Function3) (buttonScope, innerComposer, innerChanged) -> shareButtonContentLambda(state,
                    (ie9) buttonScope, (y73) innerComposer, (Integer) innerChanged),
                    composer, 54), composer, 817889280, 352);
            // Closes the button row, then the bottom bar column.
            composer.S();
            composer.S();
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Export label: a column with an icon and text row on top and a CreditPillBadge below it
     * showing the cost text.
     */
    private static final Unit exportButtonContent(LevelUiState state, LevelColors colors, ie9 buttonScope,
            y73 composer, int changed) {
        buttonScope.getClass();
        if (composer.D((changed & 0x11) != 16, changed & 1)) {
            if (b83.j()) {
                b83.m(-1631076669, changed, -1,
                        "com.norbelia.level.ui.screens.RecordsTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RecordsTabScreen.kt:380)");
            }
            aw0.a alignment = aw0.a_4;
            aw0.b centerHorizontally = alignment.g();
            ni1 arrangement = ni1.a;
            ni1.f spacing = arrangement.o(b64.i(3.0F));
            ud7.a base = ud7.a_4;
            w37 policy = kl2.a(spacing, centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(x53.b(composer, 0));
            d93 locals = composer.H();
            ud7 materialized = x73.f(composer, base);
            k73.a node = k73.u;
            m45 factory = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory);
            } else {
                composer.J();
            }
            y73 updater = nnb.b(composer);
            nnb.e(updater, policy, node.m());
            nnb.e(updater, locals, node.o());
            nnb.e(updater, hashCode, node.l());
            nnb.d(updater, node.j());
            nnb.e(updater, materialized, node.n());
            ol2 columnScope = ol2.a;
            aw0.c centerVertically = alignment.i();
            w37 policy2 = fe9.b(arrangement.g(), centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(x53.b(composer, 0));
            d93 locals2 = composer.H();
            ud7 materialized2 = x73.f(composer, base);
            m45 factory2 = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory2);
            } else {
                composer.J();
            }
            y73 updater2 = nnb.b(composer);
            nnb.e(updater2, policy2, node.m());
            nnb.e(updater2, locals2, node.o());
            nnb.e(updater2, hashCode2, node.l());
            nnb.d(updater2, node.j());
            nnb.e(updater2, materialized2, node.n());
            je9 rowScope = je9.a;
            bm5.d(ImageKt.getImage(Icons.Filled.INSTANCE), null, m5a.p(base, b64.i(15.0F)), 0L, composer, 432, 8);
            jda.a(m5a.u(base, b64.i(4.0F)), composer, 6);
            // While busy the export label shows busyLabel in place of exportLabel.
            m4b.h(kja.a(state.getExporting() ? R.string.busyLabel : R.string.exportLabel, composer, 0), null, 0L, null,
                    d7b.f(12), null, FontWeight.Companion.getBold(), null, 0L, null,
                    null, 0L, r5b.a.b(), false, 1, 0, null, null, composer, 1597440, 24960, 241582);
            composer.S();
            String costText;
            // The cost text is either the unlimited label or the credits label followed by a
            // middle dot and the fixed text 500; the figure is literal and not computed from
            // state, and share uses 600 in the same place.
            if (state.isVip()) {
                composer.V(2005630795);
                costText = kja.a(R.string.unlimitedLabel, composer, 0);
                composer.K();
            } else {
                composer.V(2005743263);
                costText = kja.a(R.string.creditsLabel, composer, 0) + " \u00b7 500";
                composer.K();
            }
            // CreditPillBadge gets changed 0, so it fills every slot of its own dirty word itself.
            CreditPillBadge(costText, colors, composer, 0);
            composer.S();
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Share label: an icon and text row on top, then a box badge drawn here directly rather than
     * through CreditPillBadge.
     */
    private static final Unit shareButtonContent(LevelUiState state, ie9 buttonScope, y73 composer, int changed) {
        buttonScope.getClass();
        if (composer.D((changed & 0x11) != 16, changed & 1)) {
            if (b83.j()) {
                b83.m(-399799494, changed, -1,
                        "com.norbelia.level.ui.screens.RecordsTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RecordsTabScreen.kt:414)");
            }
            aw0.a alignment = aw0.a_4;
            aw0.b centerHorizontally = alignment.g();
            ni1 arrangement = ni1.a;
            ni1.f spacing = arrangement.o(b64.i(3.0F));
            ud7.a base = ud7.a_4;
            w37 policy = kl2.a(spacing, centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(x53.b(composer, 0));
            d93 locals = composer.H();
            ud7 materialized = x73.f(composer, base);
            k73.a node = k73.u;
            m45 factory = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory);
            } else {
                composer.J();
            }
            y73 updater = nnb.b(composer);
            nnb.e(updater, policy, node.m());
            nnb.e(updater, locals, node.o());
            nnb.e(updater, hashCode, node.l());
            nnb.d(updater, node.j());
            nnb.e(updater, materialized, node.n());
            ol2 columnScope = ol2.a;
            aw0.c centerVertically = alignment.i();
            w37 policy2 = fe9.b(arrangement.g(), centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(x53.b(composer, 0));
            d93 locals2 = composer.H();
            ud7 materialized2 = x73.f(composer, base);
            m45 factory2 = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory2);
            } else {
                composer.J();
            }
            y73 updater2 = nnb.b(composer);
            nnb.e(updater2, policy2, node.m());
            nnb.e(updater2, locals2, node.o());
            nnb.e(updater2, hashCode2, node.l());
            nnb.d(updater2, node.j());
            nnb.e(updater2, materialized2, node.n());
            je9 rowScope = je9.a;
            bm5.d(DescriptionKt.getDescription(Icons.Filled.INSTANCE), null, m5a.p(base, b64.i(15.0F)), 0L, composer, 432, 8);
            jda.a(m5a.u(base, b64.i(4.0F)), composer, 6);
            String label = kja.a(state.getExporting() ? R.string.busyLabel : R.string.shareLabel, composer, 0);
            long textSize = d7b.f(12);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            m4b.h(label, null, 0L, null, textSize, null, fontWeights.getExtraBold(), null, 0L, null, null, 0L, r5b.a.b(), false,
                    1, 0, null, null, composer,
                    1597440, 24960, 241582);
            composer.S();
            // The badge background and text use fixed colours from vi2.d instead of the
            // LevelColors palette, so changing the theme does not change this badge.
            ud7 badgeModifier = s68.n(hq1.d(lg2.a(base, ud9.c(b64.i(6.0F))), vi2.d(4280031511L), null, 2, null),
                    b64.i(7.0F),
                    b64.i(2.0F));
            w37 policy3 = j02.h(alignment.o(), false);
            int hashCode3 = Long.hashCode(x53.b(composer, 0));
            d93 locals3 = composer.H();
            ud7 materialized3 = x73.f(composer, badgeModifier);
            m45 factory3 = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory3);
            } else {
                composer.J();
            }
            y73 updater3 = nnb.b(composer);
            nnb.e(updater3, policy3, node.m());
            nnb.e(updater3, locals3, node.o());
            nnb.e(updater3, hashCode3, node.l());
            nnb.d(updater3, node.j());
            nnb.e(updater3, materialized3, node.n());
            p02 boxScope = p02.a;
            String costText;
            if (state.isVip()) {
                composer.V(-1492794030);
                costText = kja.a(R.string.unlimitedLabel, composer, 0);
                composer.K();
            } else {
                composer.V(-1492673564);
                // Same pattern as export, with the fixed text 600 after the credits label.
                costText = kja.a(R.string.creditsLabel, composer, 0) + " \u00b7 600";
                composer.K();
            }
            m4b.h(costText, null, vi2.d(4294829706L), null, d7b.f(10), null, fontWeights.getExtraBold(), null, 0L, null, null, 0L,
                    0, false, 0, 0,
                    null, null, composer, 1597824, 0, 262058);
            composer.S();
            composer.S();
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * One KPI tile: a small muted label above a bold value inside a rounded tile on the tile
     * background colour. Slots in changed are label, value, colors and modifier; bit 8 of defaults
     * means the caller gave no modifier.
     */
    private static final void SummaryKpiTile(String label, String value, LevelColors colors, ud7 modifier,
            y73 parentComposer, int changed, int defaults) {
        int dirty = changed;
        y73 composer = parentComposer.q(-1966410645);
        if ((changed & 6) == 0) {
            dirty = (composer.U(label) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.U(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.U(colors) ? 256 : 128;
        }
        // When bit 8 of defaults is set the modifier slot is set to 0xc00, so the passed value is
        // never compared, and ud7.a_4 replaces it inside the body.
        int modifierDefault = defaults & 8;
        ud7 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.U(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        // 1170 is 2 + 16 + 128 + 1024, the unchanged value of the four slots; with bit 0 in the
        // mask 0x493, the body is skipped only when all four read unchanged and bit 0 is clear.
        if (composer.D((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                resolvedModifier = ud7.a_4;
            }
            if (b83.j()) {
                b83.m(-1966410645, dirty, -1, "com.norbelia.level.ui.screens.SummaryKpiTile (RecordsTabScreen.kt:460)");
            }
            ud7 tileModifier = s68.n(hq1.d(lg2.a(resolvedModifier, ud9.c(b64.i(10.0F))), colors.getTileSurface(),
                    null, 2, null), b64.i(6.0F), b64.i(8.0F));
            aw0.b centerHorizontally = aw0.a_4.g();
            w37 policy = kl2.a(ni1.a.h(), centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(x53.b(composer, 0));
            d93 locals = composer.H();
            ud7 materialized = x73.f(composer, tileModifier);
            k73.a node = k73.u;
            m45 factory = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory);
            } else {
                composer.J();
            }
            y73 updater = nnb.b(composer);
            nnb.e(updater, policy, node.m());
            nnb.e(updater, locals, node.o());
            nnb.e(updater, hashCode, node.l());
            nnb.d(updater, node.j());
            nnb.e(updater, materialized, node.n());
            ol2 columnScope = ol2.a;
            // dirty & 0xe passes the label slot on to the text call as its first slot, so the text
            // call can reuse the comparison made here.
            m4b.h(label, null, colors.getMutedText(), null, d7b.f(10), null, null, null, 0L, null, null, 0L,
                    r5b.a.b(), false, 1, 0, null,
                    null, composer, dirty & 0xe | 0x6000, 24960, 241642);
            jda.a(m5a.i(ud7.a_4, b64.i(2.0F)), composer, 6);
            // dirty >> 3 & 0xe moves the value slot down into the first slot; for example a
            // changed value slot of 32 becomes 4.
            m4b.h(value, null, colors.getPrimaryText(), null, d7b.f(14), null, FontWeight.Companion.getExtraBold(), by4.b.b(), 0L, null, null,
                    0L, 0, false, 1, 0,
                    null, null, composer, dirty >> 3 & 0xe | 0x186000, 24576, 245546);
            composer.S();
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        ScopeUpdateScope restartScope = composer.y();
        if (restartScope != null) {
            // finalModifier may already be ud7.a_4 after substitution, but defaults still carries
            // bit 8, so the restart substitutes again and ends up with the same modifier.
            ud7 finalModifier = resolvedModifier;
            restartScope.updateScope((innerComposer, innerChanged) -> restartSummaryKpiTile(label, value, colors, finalModifier,
                    changed, defaults, (y73) innerComposer, innerChanged));
        }
    }

    /**
     * Public bridge to the private RecordRowCard so that ItemContentRenderer, a separate class,
     * can draw a row.
     */
    public static final void callRecordRowCard(int position, InspectionRecord record, LevelColors colors, m45 onClick,
            y73 composer, int changed) {
        RecordRowCard(position, record, colors, onClick, composer, changed);
    }

    /**
     * Restarts the badge with the original changed plus bit 0; changedIgnored is not read.
     */
    public static Unit restartCreditPillBadge(String text, LevelColors colors, int changed, y73 composer,
            int changedIgnored) {
        CreditPillBadge(text, colors, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * This and the other functions ending in Lambda below only forward their arguments to the
     * private function of the same stem; the lambdas above call these public forms.
     */
    public static Unit captureButtonContentLambda(String text, ie9 buttonScope, y73 composer, int changed) {
        return captureButtonContent(text, buttonScope, composer, changed);
    }

    public static Unit exportButtonContentLambda(LevelUiState state, LevelColors colors, ie9 buttonScope,
            y73 composer, int changed) {
        return exportButtonContent(state, colors, buttonScope, composer, changed);
    }

    public static Unit recordsListContentLambda(LevelUiState state, LevelColors colors, Function1 onProjectTitleChange,
            ReportStats stats, m45 onCapture, m45 onClearRecords, m45 onOpenArtifact, m45 onBannerClick,
            m45 onEmptyAction, Function1 onRecordClick, nj6 listScope) {
        return recordsListContent(state, colors, onProjectTitleChange, stats, onCapture, onClearRecords,
                onOpenArtifact, onBannerClick, onEmptyAction, onRecordClick, listScope);
    }

    /**
     * Body of a record card: a header row with the numbered title, an optional sample badge, a
     * pass or fail badge and the icon control, then a line of measurements and a line with the
     * timestamp and optional note, stacked 5 apart inside padding of 12 by 10.
     */
    public static Unit recordRowCardContent(InspectionRecord record, LevelColors colors, int position, m45 onClick,
            y73 composer, int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (b83.j()) {
                b83.m(1530719224, changed, -1,
                        "com.norbelia.level.ui.screens.RecordRowCard.<anonymous> (RecordsTabScreen.kt:499)");
            }
            ud7.a base = ud7.a_4;
            ud7 columnModifier = s68.n(m5a.h(base, 0.0F, 1, null), b64.i(12.0F), b64.i(10.0F));
            ni1 arrangement = ni1.a;
            ni1.f spacing = arrangement.o(b64.i(5.0F));
            aw0.a alignment = aw0.a_4;
            w37 policy = kl2.a(spacing, alignment.k(), composer, 6);
            int hashCode = Long.hashCode(x53.b(composer, 0));
            d93 locals = composer.H();
            ud7 materialized = x73.f(composer, columnModifier);
            k73.a node = k73.u;
            m45 factory = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory);
            } else {
                composer.J();
            }
            y73 updater = nnb.b(composer);
            nnb.e(updater, policy, node.m());
            nnb.e(updater, locals, node.o());
            nnb.e(updater, hashCode, node.l());
            nnb.d(updater, node.j());
            nnb.e(updater, materialized, node.n());
            ol2 columnScope = ol2.a;
            ud7 headerModifier = m5a.h(base, 0.0F, 1, null);
            aw0.c centerVertically = alignment.i();
            w37 policy2 = fe9.b(arrangement.g(), centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(x53.b(composer, 0));
            d93 locals2 = composer.H();
            ud7 materialized2 = x73.f(composer, headerModifier);
            m45 factory2 = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory2);
            } else {
                composer.J();
            }
            y73 updater2 = nnb.b(composer);
            nnb.e(updater2, policy2, node.m());
            nnb.e(updater2, locals2, node.o());
            nnb.e(updater2, hashCode2, node.l());
            nnb.d(updater2, node.j());
            nnb.e(updater2, materialized2, node.n());
            je9 rowScope = je9.a;
            // Positions arrive already numbered from 1, so index 2 with spot name North wall reads
            // 3. North wall.
            String title = position + ". " + record.getSpotName();
            long titleColor = colors.getPrimaryText();
            long titleSize = d7b.f(14);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight titleWeight = fontWeights.getBold();
            r5b.a overflows = r5b.a;
            int ellipsis = overflows.b();
            m4b.h(title, ie9.b(rowScope, base, 1.0F, false, 2, null), titleColor, null, titleSize, null, titleWeight,
                    null, 0L, null, null, 0L, ellipsis, false,
                    1, 0, null, null, composer, 1597440, 24960, 241576);
            // The sample badge and its 6-unit gap appear only for records where isSample is true;
            // the other branch still opens and closes an empty composer.V group with a different
            // key.
            if (record.isSample()) {
                composer.V(1211933349);
                jda.a(m5a.u(base, b64.i(6.0F)), composer, 6);
                ud7 sampleModifier = s68.n(hq1.d(lg2.a(base, ud9.c(b64.i(6.0F))), colors.getSampleBadge(), null, 2,
                        null), b64.i(6.0F), b64.i(2.0F));
                w37 samplePolicy = j02.h(alignment.o(), false);
                int sampleHashCode = Long.hashCode(x53.b(composer, 0));
                d93 sampleLocals = composer.H();
                ud7 sampleMaterialized = x73.f(composer, sampleModifier);
                m45 sampleFactory = node.k();
                if (composer.v() == null) {
                    x53.d();
                }
                composer.s();
                if (composer.n()) {
                    composer.l(sampleFactory);
                } else {
                    composer.J();
                }
                y73 sampleUpdater = nnb.b(composer);
                nnb.e(sampleUpdater, samplePolicy, node.m());
                nnb.e(sampleUpdater, sampleLocals, node.o());
                nnb.e(sampleUpdater, sampleHashCode, node.l());
                nnb.d(sampleUpdater, node.j());
                nnb.e(sampleUpdater, sampleMaterialized, node.n());
                p02 sampleBoxScope = p02.a;
                m4b.h(kja.a(R.string.sampleTag, composer, 0), null, colors.getMutedText(), null, d7b.f(10), null,
                        fontWeights.getBold(), null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1597440, 0, 262058);
                composer.S();
                composer.K();
            } else {
                composer.V(1212578180);
                composer.K();
            }
            jda.a(m5a.u(base, b64.i(6.0F)), composer, 6);
            // getPassed chooses the badge fill, the text colour and the string id together, so
            // pass and fail always come as matching pairs.
            ud7 statusModifier = s68.n(hq1.d(lg2.a(base, ud9.c(b64.i(6.0F))),
                    record.getPassed() ? colors.getSafeSurface() : colors.getWarningSurface(), null, 2, null),
                    b64.i(7.0F), b64.i(2.0F));
            w37 statusPolicy = j02.h(alignment.o(), false);
            int statusHashCode = Long.hashCode(x53.b(composer, 0));
            d93 statusLocals = composer.H();
            ud7 statusMaterialized = x73.f(composer, statusModifier);
            m45 statusFactory = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(statusFactory);
            } else {
                composer.J();
            }
            y73 statusUpdater = nnb.b(composer);
            nnb.e(statusUpdater, statusPolicy, node.m());
            nnb.e(statusUpdater, statusLocals, node.o());
            nnb.e(statusUpdater, statusHashCode, node.l());
            nnb.d(statusUpdater, node.j());
            nnb.e(statusUpdater, statusMaterialized, node.n());
            p02 statusBoxScope = p02.a;
            m4b.h(kja.a(record.getPassed() ? R.string.passedLabel : R.string.failedLabel, composer, 0), null,
                    record.getPassed() ? colors.getSafeText() : colors.getWarningText(), null,
                    d7b.f(10), null, fontWeights.getExtraBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1597440, 0, 262058);
            composer.S();
            // onClick is wired only to this tl5.c control of size 28, whose content is
            // recordRowIcon.
            tl5.c(onClick, m5a.p(base, b64.i(28.0F)), false, null, null, null,
                    mo2.d(2095517312, true,
                    (Function2) (innerComposer, innerChanged) -> recordRowIconLambda(colors, (y73) innerComposer,
                    (Integer) innerChanged), composer, 54), composer, 1572912,
                    60);
            composer.S();
            LevelMath math = LevelMath.INSTANCE;
            // Tilt uses two decimals and a degree sign, slope one decimal with a percent sign,
            // drop one decimal in mm/m, and the delta two decimals after Δ; the delta passes
            // through Math.abs first, so -0.35 and 0.35 print the same.
            m4b.h(math.formatFixed(record.getTotalTiltDeg(), 2) + "\u00b0 \u00b7 "
                    + math.formatFixed(record.getSlopePercent(), 1) + "% \u00b7 "
                    + math.formatFixed(record.getDropMmPerM(), 1) + " mm/m \u00b7 \u0394"
                    + math.formatFixed(Math.abs(record.getDeltaDeg()), 2) + "\u00b0", null, colors.getPrimaryText(),
                    null, d7b.f(12),
                    null, null, by4.b.b(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);
            // The second line always starts with the formatted timestamp; the note follows after a
            // spaced middle dot only when qja.n0 reports false for it.
            StringBuilder builder = new StringBuilder();
            builder.append(ReportExporter.INSTANCE.formatTimestamp(record.getCreatedAt()));
            if (!qja.n0(record.getNote())) {
                builder.append("  \u00b7  ");
                builder.append(record.getNote());
            }
            m4b.h(builder.toString(), null, colors.getMutedText(), null, d7b.f(11), null, null, null, 0L, null, null,
                    0L, overflows.b(),
                    false, 2, 0, null, null, composer, 24576, 24960, 241642);
            // Closes the card column; the header row was closed right after the icon control.
            composer.S();
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    public static Unit emptyItemLambda(LevelColors colors, m45 onEmptyAction, kf6 itemScope, y73 composer,
            int changed) {
        return emptyItem(colors, onEmptyAction, itemScope, composer, changed);
    }

    public static Unit bottomBarContentLambda(LevelUiState state, LevelColors colors, m45 onExport, m45 onShare,
            y73 composer, int changed) {
        return bottomBarContent(state, colors, onExport, onShare, composer, changed);
    }

    public static Unit headerCardContentLambda(LevelUiState state, LevelColors colors, Function1 onProjectTitleChange,
            ReportStats stats, m45 onCapture, m45 onClearRecords, y73 composer, int changed) {
        return headerCardContent(state, colors, onProjectTitleChange, stats, onCapture, onClearRecords, composer,
                changed);
    }

    public static Unit clearButtonContentLambda(LevelColors colors, ie9 buttonScope, y73 composer, int changed) {
        return clearButtonContent(colors, buttonScope, composer, changed);
    }

    public static Unit emptyStartButtonContentLambda(LevelColors colors, ie9 buttonScope, y73 composer, int changed) {
        return emptyStartButtonContent(colors, buttonScope, composer, changed);
    }

    public static Unit onProjectTitleChangedLambda(Function1 onProjectTitleChange, String text) {
        return onProjectTitleChanged(onProjectTitleChange, text);
    }

    public static Unit emptyCardContentLambda(LevelColors colors, m45 onEmptyAction, y73 composer, int changed) {
        return emptyCardContent(colors, onEmptyAction, composer, changed);
    }

    public static Unit bannerItemLambda(LevelColors colors, m45 onBannerClick, kf6 itemScope, y73 composer,
            int changed) {
        return bannerItem(colors, onBannerClick, itemScope, composer, changed);
    }

    public static Unit bannerCardContentLambda(LevelColors colors, y73 composer, int changed) {
        return bannerCardContent(colors, composer, changed);
    }

    public static Unit headerItemLambda(LevelColors colors, LevelUiState state, Function1 onProjectTitleChange,
            ReportStats stats, m45 onCapture, m45 onClearRecords, kf6 itemScope, y73 composer, int changed) {
        return headerItem(colors, state, onProjectTitleChange, stats, onCapture, onClearRecords, itemScope, composer,
                changed);
    }

    /**
     * Re-runs SummaryKpiTile with the original changed plus bit 0 and the original defaults, so a
     * missing modifier is substituted again.
     */
    public static Unit restartSummaryKpiTile(String label, String value, LevelColors colors, ud7 modifier,
            int changed, int defaults, y73 composer, int changedIgnored) {
        SummaryKpiTile(label, value, colors, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Re-runs RecordRowCard with the original changed plus bit 0; changedIgnored is not read.
     */
    public static Unit restartRecordRowCard(int position, InspectionRecord record, LevelColors colors, m45 onClick,
            int changed, y73 composer, int changedIgnored) {
        RecordRowCard(position, record, colors, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit projectTitleFieldLambda(LevelUiState state, LevelColors colors, Function1 onProjectTitleChange,
            y73 composer, int changed) {
        return projectTitleField(state, colors, onProjectTitleChange, composer, changed);
    }

    /**
     * Only the first word gets bit 0 set; changed1 goes through updateChangedFlags unchanged apart from that
     * call.
     */
    public static Unit restartRecordsTabScreen(LevelUiState state, LevelColors colors, Function1 onProjectTitleChange,
            m45 onCapture, m45 onClearRecords, m45 onEmptyAction, Function1 onRecordClick, m45 onOpenArtifact,
            m45 onBannerClick, m45 onExport, m45 onShare, int changed, int changed1, y73 composer,
            int changedIgnored) {
        RecordsTabScreen(state, colors, onProjectTitleChange, onCapture, onClearRecords, onEmptyAction, onRecordClick,
                onOpenArtifact, onBannerClick, onExport, onShare, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }

    public static Unit shareButtonContentLambda(LevelUiState state, ie9 buttonScope, y73 composer, int changed) {
        return shareButtonContent(state, buttonScope, composer, changed);
    }

    public static Unit artifactItemLambda(LevelColors colors, m45 onOpenArtifact, ExportArtifact artifact,
            kf6 itemScope, y73 composer, int changed) {
        return artifactItem(colors, onOpenArtifact, artifact, itemScope, composer, changed);
    }

    /**
     * The boxed Integer index is unboxed on the way in, and the result is whatever recordKey
     * returns for the record.
     */
    public static Object recordKeyLambda(int index, InspectionRecord record) {
        return recordKey(index, record);
    }

    public static Unit recordRowIconLambda(LevelColors colors, y73 composer, int changed) {
        return recordRowIcon(colors, composer, changed);
    }

    public static Unit artifactCardContentLambda(m45 onOpenArtifact, LevelColors colors, ExportArtifact artifact,
            y73 composer, int changed) {
        return artifactCardContent(onOpenArtifact, colors, artifact, composer, changed);
    }

    /**
     * Small pill with accent background and rounded shape showing text in the on-accent colour.
     * The mask 0x13 with 18, which is 2 + 16, lets the body be skipped only when both text and
     * colors read unchanged and bit 0 is clear.
     */
    private static final void CreditPillBadge(String text, LevelColors colors, y73 parentComposer, int changed) {
        y73 composer = parentComposer.q(2146854266);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.U(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.U(colors) ? 32 : 16;
        }
        if (composer.D((dirty & 0x13) != 18, dirty & 1)) {
            if (b83.j()) {
                b83.m(2146854266, dirty, -1, "com.norbelia.level.ui.screens.CreditPillBadge (RecordsTabScreen.kt:578)");
            }
            ud7 pillModifier = s68.n(hq1.d(lg2.a(ud7.a_4, ud9.c(b64.i(6.0F))), colors.getAccent(), null, 2, null),
                    b64.i(5.0F), b64.i(2.0F));
            w37 policy = j02.h(aw0.a_4.o(), false);
            int hashCode = Long.hashCode(x53.b(composer, 0));
            d93 locals = composer.H();
            ud7 materialized = x73.f(composer, pillModifier);
            k73.a node = k73.u;
            m45 factory = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory);
            } else {
                composer.J();
            }
            y73 updater = nnb.b(composer);
            nnb.e(updater, policy, node.m());
            nnb.e(updater, locals, node.o());
            nnb.e(updater, hashCode, node.l());
            nnb.d(updater, node.j());
            nnb.e(updater, materialized, node.n());
            p02 boxScope = p02.a;
            // dirty & 0xe passes the text slot on to the text call as its first slot.
            m4b.h(text, null, colors.getOnAccent(), null, d7b.f(10), null, FontWeight.Companion.getExtraBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null,
                    null, composer, dirty & 0xe | 0x186000, 0, 262058);
            composer.S();
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        // When composer.y returns a scope, the badge is re-entered through restartCreditPillBadge
        // with the same text, colours and original changed.
        ScopeUpdateScope restartScope = composer.y();
        if (restartScope != null) {
            restartScope.updateScope((innerComposer, innerChanged) -> restartCreditPillBadge(text, colors, changed,
                    (y73) innerComposer, innerChanged));
        }
    }

    /**
     * Card surface for one record. position is compared with composer.h, record with composer.U,
     * or with composer.k when bit 0x40 of changed is set, and colors and onClick fill the
     * remaining slots; the test against 1170 matches SummaryKpiTile's four-slot check.
     */
    private static final void RecordRowCard(int position, InspectionRecord record, LevelColors colors, m45 onClick,
            y73 parentComposer, int changed) {
        int dirty = changed;
        y73 composer = parentComposer.q(1206015069);
        if ((changed & 6) == 0) {
            dirty = (composer.h(position) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.U(record) : composer.k(record)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.U(colors) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.k(onClick) ? 2048 : 1024;
        }
        if (composer.D((dirty & 0x493) != 1170, dirty & 1)) {
            if (b83.j()) {
                b83.m(1206015069, dirty, -1, "com.norbelia.level.ui.screens.RecordRowCard (RecordsTabScreen.kt:493)");
            }
            mna.b(null, ud9.c(b64.i(14.0F)), colors.getSurface(), 0L, 0.0F, 0.0F,
                    fz1.a(b64.i(1.0F), colors.getBorder()),
                    mo2.d(1530719224, true,
                    (Function2) (innerComposer, innerChanged) -> recordRowCardContent(record, colors, position, onClick,
                    (y73) innerComposer, (Integer) innerChanged), composer, 54), composer,
                    12582912, 57);
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        ScopeUpdateScope restartScope = composer.y();
        if (restartScope != null) {
            // Re-enters through restartRecordRowCard with the caller's original changed, not the
            // dirty word built here.
            restartScope.updateScope((innerComposer, innerChanged) -> restartRecordRowCard(position, record, colors, onClick,
                    changed, (y73) innerComposer, innerChanged));
        }
    }
}
