/*
 * Renders the slope tab from a state holding span, angle, preset id and a remaining-count flag.
 * slopeTabContent finds the selected preset, computes and caches a triangle result from span and
 * angle, and judges its slope percent against the preset's safe range. It then lays out a result
 * card, a preset list and a bottom bar, and slopeResultColumn fills the card with the blueprint
 * canvas, a status banner, four figure tiles, span chips, an angle stepper and a slider. No method
 * here changes the state; every chip, button, slider and card only forwards a value to one of the
 * Function1 or m45 callbacks it was given. The public ...Content and update... methods are one-line
 * forwards used as lambda targets, and each body first tests its changed bits so it can call
 * composer.B() instead of building its children.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.norbelia.level.model.LevelConstants;
import com.norbelia.level.model.LevelMath;
import com.norbelia.level.model.LevelModelsKt;
import com.norbelia.level.model.RenovationPreset;
import com.norbelia.level.model.SlopeTriangleResult;

import java.util.Iterator;
import com.norbelia.level.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.material.icons.filled.RemoveKt;
import androidx.compose.material.icons.filled.SensorsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Holds only static members; the shown code never creates an instance, and the private bodies are
 * reached through the public forwards.
 */
public abstract class SlopeTabScreen {
    /**
     * Builds the inside of the tip button in the header: an icon of size 14 tinted with the
     * highlight color, a 4-wide spacer, then the tip label at size 11, also in the highlight
     * color. It opens one row node, and the composer.S() after the label must close it.
     */
    private static final Unit tipHeaderRow(LevelColors colors, y73 composer, int changed) {
        // composer.D receives (changed & 3) != 2 and changed & 1, which are false and 0 for
        // changed = 2, false and 1 for changed = 3, and true and 0 for changed = 0. When the body
        // is not run, composer.B() is called in its place, and every body in this class keeps this
        // if/else shape.
        if (composer.D((changed & 3) != 2, changed & 1)) {
            // The b83.m call here and the b83.l call at the end are both guarded by b83.j() and
            // must stay paired. The key 292735158 is the same key slopeResultColumn passes to
            // mo2.d for this lambda, so the two must change together.
            if (b83.j()) {
                b83.m(292735158, changed, -1,
                        "com.norbelia.level.ui.screens.SlopeTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SlopeTabScreen.kt:150)");
            }
            ud7.a companion = ud7.a_4;
            ud7 rowModifier = s68.n(companion, b64.i(10.0F), b64.i(6.0F));
            aw0.c verticalAlignment = aw0.a_4.i();
            w37 rowPolicy = fe9.b(ni1.a.g(), verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(x53.b(composer, 0));
            d93 rowLocals = composer.H();
            ud7 rowMaterialized = x73.f(composer, rowModifier);
            k73.a node = k73.u;
            m45 rowFactory = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            // From composer.s() through the last nnb.e call, this opens a child node. The factory
            // is passed to composer.l when composer.n() is true, otherwise composer.J() runs, and
            // then the policy, locals, key hash and materialized modifier are written in that
            // fixed order. The same sequence recurs for every row, column and box in this file.
            composer.s();
            if (composer.n()) {
                composer.l(rowFactory);
            } else {
                composer.J();
            }
            y73 rowUpdater = nnb.b(composer);
            nnb.e(rowUpdater, rowPolicy, node.m());
            nnb.e(rowUpdater, rowLocals, node.o());
            nnb.e(rowUpdater, rowKeyHash, node.l());
            nnb.d(rowUpdater, node.j());
            nnb.e(rowUpdater, rowMaterialized, node.n());
            je9 rowScope = je9.a;
            ImageVector icon = SensorsKt.getSensors(Icons.Filled.INSTANCE);
            long tint = colors.getOnAccentContainer();
            bm5.d(icon, null, m5a.p(companion, b64.i(14.0F)), tint, composer, 432, 0);
            jda.a(m5a.u(companion, b64.i(4.0F)), composer, 6);
            m4b.h(kja.a(R.string.tipLabel, composer, 0), null, colors.getOnAccentContainer(), null, d7b.f(11), null,
                    FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            // Matches the composer.s() that opened the row; every node opened in this file is
            // closed by exactly one composer.S(), in reverse order of opening.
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
     * Public forward used as the body of the tip button's content lambda in slopeResultColumn; it
     * passes the colors and the changed bits through unchanged.
     */
    public static Unit tipHeaderRowContent(LevelColors colors, y73 composer, int changed) {
        return tipHeaderRow(colors, composer, changed);
    }

    /**
     * Click target for a span chip. It passes the chip's spanMm, for example 600, to onSpanSelect
     * and returns Unit.INSTANCE, the value that every lambda body here ends with.
     */
    private static final Unit invokeSpanSelect(Function1 onSpanSelect, int spanMm) {
        onSpanSelect.invoke(spanMm);
        return Unit.INSTANCE;
    }

    /**
     * Builds only the text of one span chip. The caller sets up the chip's background and click
     * handling, choosing the accent or the chip surface from the same selected flag.
     */
    private static final Unit spanChip(int spanMm, boolean selected, LevelColors colors, y73 composer, int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (b83.j()) {
                b83.m(-708661369, changed, -1,
                        "com.norbelia.level.ui.screens.SlopeTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SlopeTabScreen.kt:253)");
            }
            // Concatenation gives the label "600mm" for spanMm = 600, with no space, unlike the
            // canvas label "L = 600 mm".
            String label = spanMm + "mm";
            // A selected chip uses the fixed color oi2.b.j() against its accent background; an
            // unselected chip uses the primary text color on the chip surface.
            long textColor = selected ? oi2.b.j() : colors.getPrimaryText();
            long fontSize = d7b.f(12);
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            m4b.h(label, s68.n(ud7.a_4, b64.i(11.0F), b64.i(7.0F)), textColor, null, fontSize, null, fontWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056);
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    public static Unit spanChipContent(int spanMm, boolean selected, LevelColors colors, y73 composer, int changed) {
        return spanChip(spanMm, selected, colors, composer, changed);
    }

    /**
     * Builds the minus button inside the stepper surface. A click reads the angle from the
     * captured state and forwards it, lowered by 0.1, through onAngleChange.
     */
    private static final Unit slopeDecrementButton(Function1 onAngleChange, LevelUiState state, LevelColors colors,
            y73 composer, int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (b83.j()) {
                b83.m(-769294956, changed, -1,
                        "com.norbelia.level.ui.screens.SlopeTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SlopeTabScreen.kt:282)");
            }
            // The cached click lambda captures state, so it is rebuilt when
            // composer.U(onAngleChange) or composer.k(state) reports true, or when the slot still
            // holds the empty marker y73.a_4.a(). A kept lambda would step from an angle read from
            // an older state instance. Both calls always execute because | does not short-circuit.
            boolean invalid = composer.U(onAngleChange) | composer.k(state);
            Object onClick = composer.f();
            if (invalid || onClick == y73.a_4.a()) {
                onClick = (m45) () -> decrementSlope(onAngleChange, state);
                composer.L(onClick);
            }
            // The button's modifier passes 32 to m5a.p. Its icon lambda uses the key -544330954,
            // the same key minusIcon passes to b83.m.
            tl5.c((m45) onClick, m5a.p(ud7.a_4, b64.i(32.0F)), false, null, null, null,
                    mo2.d(-544330954, true, (Function2) (c, flags) -> minusIconContent(colors, (y73) c, (Integer) flags),
                    composer, 54), composer, 1572912, 60);
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    public static Unit slopeDecrementButtonContent(Function1 onAngleChange, LevelUiState state, LevelColors colors,
            y73 composer, int changed) {
        return slopeDecrementButton(onAngleChange, state, colors, composer, changed);
    }

    /**
     * Forwards state.getReferenceTiltDeg() - 0.1, with no bound applied in this method, so 0.05 becomes
     * about -0.05. The result is plain double arithmetic, so 0.3 - 0.1 yields 0.19999999999999998.
     */
    private static final Unit decrementSlope(Function1 onAngleChange, LevelUiState state) {
        onAngleChange.invoke(state.getReferenceTiltDeg() - 0.1);
        return Unit.INSTANCE;
    }

    /**
     * Draws the minus icon at size 16 in the primary text color; it is reached only through
     * minusIconContent from the decrement button's content lambda.
     */
    private static final Unit minusIcon(LevelColors colors, y73 composer, int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (b83.j()) {
                b83.m(-544330954, changed, -1,
                        "com.norbelia.level.ui.screens.SlopeTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SlopeTabScreen.kt:286)");
            }
            ImageVector icon = RemoveKt.getRemove(Icons.Filled.INSTANCE);
            long tint = colors.getPrimaryText();
            bm5.d(icon, null, m5a.p(ud7.a_4, b64.i(16.0F)), tint, composer, 432, 0);
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Public forward used as the target of the decrement button's icon lambda.
     */
    public static Unit minusIconContent(LevelColors colors, y73 composer, int changed) {
        return minusIcon(colors, composer, changed);
    }

    /**
     * Mirror of slopeDecrementButton with a step of +0.1. The same cache rule applies, because
     * this click lambda also captures state.
     */
    private static final Unit slopeIncrementButton(Function1 onAngleChange, LevelUiState state, LevelColors colors,
            y73 composer, int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (b83.j()) {
                b83.m(-1376145013, changed, -1,
                        "com.norbelia.level.ui.screens.SlopeTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SlopeTabScreen.kt:293)");
            }
            // Rebuilt when either the callback or the state reports a change, so a click never
            // steps from a stale angle.
            boolean invalid = composer.U(onAngleChange) | composer.k(state);
            Object onClick = composer.f();
            if (invalid || onClick == y73.a_4.a()) {
                onClick = (m45) () -> incrementSlope(onAngleChange, state);
                composer.L(onClick);
            }
            // The button's modifier passes 32 to m5a.p. Its icon lambda key 65896109 matches the
            // key plusIcon passes to b83.m.
            tl5.c((m45) onClick, m5a.p(ud7.a_4, b64.i(32.0F)), false, null, null, null,
                    mo2.d(65896109, true, (Function2) (c, flags) -> plusIconContent(colors, (y73) c, (Integer) flags),
                    composer, 54), composer, 1572912, 60);
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    public static Unit slopeIncrementButtonContent(Function1 onAngleChange, LevelUiState state, LevelColors colors,
            y73 composer, int changed) {
        return slopeIncrementButton(onAngleChange, state, colors, composer, changed);
    }

    /**
     * Forwards the angle raised by 0.1 with no upper bound here, so repeated clicks can go past
     * the 0..60 range given to the slider. In doubles, 0.1 + 0.1 + 0.1 yields 0.30000000000000004.
     */
    private static final Unit incrementSlope(Function1 onAngleChange, LevelUiState state) {
        onAngleChange.invoke(state.getReferenceTiltDeg() + 0.1);
        return Unit.INSTANCE;
    }

    /**
     * Draws the plus icon at size 16 in the primary text color; it is reached only through
     * plusIconContent.
     */
    private static final Unit plusIcon(LevelColors colors, y73 composer, int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (b83.j()) {
                b83.m(65896109, changed, -1,
                        "com.norbelia.level.ui.screens.SlopeTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SlopeTabScreen.kt:297)");
            }
            ImageVector icon = AddKt.getAdd(Icons.Filled.INSTANCE);
            long tint = colors.getPrimaryText();
            bm5.d(icon, null, m5a.p(ud7.a_4, b64.i(16.0F)), tint, composer, 432, 0);
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    public static Unit plusIconContent(LevelColors colors, y73 composer, int changed) {
        return plusIcon(colors, composer, changed);
    }

    /**
     * Widens the slider's float to a double before forwarding it. For example, 0.1f becomes
     * 0.10000000149011612, so values coming from the slider are not exact decimals.
     */
    private static final Unit forwardSlopeValue(Function1 onAngleChange, float value) {
        onAngleChange.invoke((double) value);
        return Unit.INSTANCE;
    }

    /**
     * Public forward called from the slider's cached lambda, which unboxes the Float before
     * calling.
     */
    public static Unit sliderValueChanged(Function1 onAngleChange, float value) {
        return forwardSlopeValue(onAngleChange, value);
    }

    /**
     * Click target of a whole preset card: it passes the preset to onPresetSelect. The apply
     * button inside the card goes to onPresetApply through selectPreset instead.
     */
    private static final Unit forwardPreset(Function1 onPresetSelect, RenovationPreset preset) {
        onPresetSelect.invoke(preset);
        return Unit.INSTANCE;
    }

    /**
     * Public forward used as the content of each preset card in slopeTabContent, under the lambda
     * key 1062408326.
     */
    public static Unit presetCardContent(LevelColors colors, Function1 onPresetApply, RenovationPreset preset,
            y73 composer, int changed) {
        return presetCard(colors, onPresetApply, preset, composer, changed);
    }

    /**
     * Builds the inside of a preset card: a row holding a text column that takes the remaining
     * width, then an apply button with its own click handler. It opens the row, then the column,
     * and closes them in reverse order, column first.
     */
    private static final Unit presetCard(LevelColors colors, Function1 onPresetApply, RenovationPreset preset,
            y73 composer, int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (b83.j()) {
                b83.m(1062408326, changed, -1,
                        "com.norbelia.level.ui.screens.SlopeTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SlopeTabScreen.kt:334)");
            }
            ud7.a companion = ud7.a_4;
            // m5a.h receives the companion with 0.0F, and s68.n then gets 12 and 11 for the whole
            // row.
            ud7 rowModifier = s68.n(m5a.h(companion, 0.0F, 1, null), b64.i(12.0F), b64.i(11.0F));
            aw0.a alignments = aw0.a_4;
            aw0.c verticalAlignment = alignments.i();
            ni1 arrangements = ni1.a;
            w37 rowPolicy = fe9.b(arrangements.g(), verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(x53.b(composer, 0));
            d93 rowLocals = composer.H();
            ud7 rowMaterialized = x73.f(composer, rowModifier);
            k73.a node = k73.u;
            m45 rowFactory = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(rowFactory);
            } else {
                composer.J();
            }
            y73 rowUpdater = nnb.b(composer);
            nnb.e(rowUpdater, rowPolicy, node.m());
            nnb.e(rowUpdater, rowLocals, node.o());
            nnb.e(rowUpdater, rowKeyHash, node.l());
            nnb.d(rowUpdater, node.j());
            nnb.e(rowUpdater, rowMaterialized, node.n());
            // Title and description take the remaining width
            ud7 textModifier = ie9.b(je9.a, companion, 1.0F, false, 2, null);
            // The column's children are the title and the description, and nothing else is placed
            // in it before the composer.S() that follows them.
            w37 columnPolicy = kl2.a(arrangements.h(), alignments.k(), composer, 0);
            int columnKeyHash = Long.hashCode(x53.b(composer, 0));
            d93 columnLocals = composer.H();
            ud7 columnMaterialized = x73.f(composer, textModifier);
            m45 columnFactory = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(columnFactory);
            } else {
                composer.J();
            }
            y73 columnUpdater = nnb.b(composer);
            nnb.e(columnUpdater, columnPolicy, node.m());
            nnb.e(columnUpdater, columnLocals, node.o());
            nnb.e(columnUpdater, columnKeyHash, node.l());
            nnb.d(columnUpdater, node.j());
            nnb.e(columnUpdater, columnMaterialized, node.n());
            ol2 columnScope = ol2.a;
            String title = kja.a(preset.getTitleRes(), composer, 0);
            long titleColor = colors.getPrimaryText();
            long titleSize = d7b.f(14);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            r5b.a overflow = r5b.a;
            // The title is limited to one line, with overflow.b() as its overflow argument.
            m4b.h(title, null, titleColor, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, overflow.b(),
                    false, 1, 0, null, null, composer, 1597440, 24960, 241578);
            String description = kja.a(preset.getDescRes(), composer, 0);
            long descriptionColor = colors.getSecondaryText();
            long descriptionSize = d7b.f(11);
            int ellipsis = overflow.b();
            // The description reuses the same overflow value but allows two lines, and it gets 2.0
            // as the top argument of s68.q so it sits slightly below the title.
            m4b.h(description, s68.q(companion, 0.0F, b64.i(2.0F), 0.0F, 0.0F, 13, null), descriptionColor, null,
                    descriptionSize, null, null, null, 0L, null, null, 0L, ellipsis, false, 2, 0, null, null, composer,
                    24624, 24960, 241640);
            // Closes the text column. The spacer and apply button that follow belong to the outer
            // row.
            composer.S();
            jda.a(m5a.u(companion, b64.i(8.0F)), composer, 6);
            // The apply button uses a corner-10 shape on the button surface, with a one-wide
            // border built from the accent color through oi2.p with 0.6.
            td9 buttonShape = ud9.c(b64.i(10.0F));
            long buttonColor = colors.getAccentContainer();
            ez1 buttonBorder = fz1.a(b64.i(1.0F), oi2.p(colors.getAccent(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null));
            // The lambda captures both onPresetApply and the preset, so a change in either forces
            // a new cached click handler.
            boolean invalid = composer.U(onPresetApply) | composer.k(preset);
            Object onClick = composer.f();
            if (invalid || onClick == y73.a_4.a()) {
                onClick = (m45) () -> selectPreset(onPresetApply, preset);
                composer.L(onClick);
            }
            // The cached onClick is handed to bg2.o on the button's own modifier. This is separate
            // from the card-level bg2.o handler in slopeTabContent that calls onPresetSelect.
            mna.b(bg2.o(companion, false, null, null, null, (m45) onClick, 15, null), buttonShape, buttonColor, 0L,
                    0.0F, 0.0F, buttonBorder,
                    mo2.d(930987879, true,
                    (Function2) (c, flags) -> descriptionHintContent(colors, (y73) c, (Integer) flags), composer, 54),
                    composer, 12582912, 56);
            // Closes the row opened at the top of this card body.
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
     * Apply action: forwards the captured preset to onPresetApply.
     */
    private static final Unit selectPreset(Function1 onPresetApply, RenovationPreset preset) {
        onPresetApply.invoke(preset);
        return Unit.INSTANCE;
    }

    /**
     * Renders the apply button's label: the presetApply string in the highlight color at size 11,
     * with 10 and 7 passed to s68.n around it.
     */
    private static final Unit descriptionHint(LevelColors colors, y73 composer, int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (b83.j()) {
                b83.m(930987879, changed, -1,
                        "com.norbelia.level.ui.screens.SlopeTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SlopeTabScreen.kt:365)");
            }
            String label = kja.a(R.string.presetApply, composer, 0);
            long textColor = colors.getOnAccentContainer();
            long fontSize = d7b.f(11);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            m4b.h(label, s68.n(ud7.a_4, b64.i(10.0F), b64.i(7.0F)), textColor, null, fontSize, null, fontWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056);
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    public static Unit descriptionHintContent(LevelColors colors, y73 composer, int changed) {
        return descriptionHint(colors, composer, changed);
    }

    /**
     * Public forward whose parameter order is paint, angle, span, slope, drop.
     * slopeBlueprintCanvas takes span, angle, drop, slope, so the two orders differ and the draw
     * lambda matches the values by name.
     */
    public static Unit drawSlopeBlueprintBlock(Paint paint, double angleDeg, int spanMm, double slopePercent,
            double dropMm, e84 drawScope) {
        return drawSlopeBlueprint(paint, angleDeg, spanMm, slopePercent, dropMm, drawScope);
    }

    /**
     * Public forward used by the summary button's content lambda in repeatCountRow, which supplies
     * its scope cast to ie9.
     */
    public static Unit summaryCardContent(LevelColors colors, LevelUiState state, ie9 scope, y73 composer,
            int changed) {
        return summaryCard(colors, state, scope, composer, changed);
    }

    /**
     * Draws the slope sketch through p92.b and caches both the text Paint and the draw lambda. The
     * groups in changed are span in 0x6, angle in 0x30, drop in 0x180, slope in 0xc00 and modifier
     * in 0x6000. A group already nonzero in changed is taken as given; otherwise restartComposer
     * is asked whether that value differs.
     */
    private static final void slopeBlueprintCanvas(int spanMm, double angleDeg, double dropMm, double slopePercent,
            ud7 modifier, y73 composer, int changed, int defaults) {
        // dirty starts as changed. Each unset group then gets 4, 32, 256, 2048 or 16384 when a
        // change is reported, and 2, 16, 128, 1024 or 8192 otherwise.
        int dirty = changed;
        y73 restartComposer = composer.q(1286373553);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.h(spanMm) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.m(angleDeg) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.m(dropMm) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.m(slopePercent) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults marks the modifier as defaulted. In that case its group is forced
        // to 0x6000 and the body draws with ud7.a_4 instead. slopeResultColumn passes defaults =
        // 0, so its size modifier is kept.
        int defaultModifier = defaults & 0x10;
        ud7 actualModifier;
        if (defaultModifier != 0) {
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.U(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        // The mask 0x2493 keeps bit 0 plus the low bit of each group. It equals 9362, that is 2 +
        // 16 + 128 + 1024 + 8192, when all five groups read unchanged and bit 0 is clear, and then
        // the first argument is false.
        if (restartComposer.D((dirty & 0x2493) != 9362, dirty & 1)) {
            if (defaultModifier != 0) {
                actualModifier = ud7.a_4;
            }
            if (b83.j()) {
                b83.m(1286373553, dirty, -1,
                        "com.norbelia.level.ui.screens.SlopeBlueprintCanvas (SlopeTabScreen.kt:446)");
            }
            // The text paint is created once and remembered
            Object cachedPaint = restartComposer.f();
            y73.a empty = y73.a_4;
            if (cachedPaint == empty.a()) {
                Paint newPaint = new Paint(1);
                cachedPaint = newPaint;
                newPaint.setTypeface(Typeface.create(Typeface.MONOSPACE, 1));
                newPaint.setTextAlign(Paint.Align.CENTER);
                restartComposer.L(cachedPaint);
            }
            Paint paint = (Paint) cachedPaint;
            // The draw lambda captures span, angle, slope and drop. It is rebuilt when any of
            // their groups reads as changed (4, 32, 256 or 2048 in its group), or when the paint
            // reports a change. The modifier is not part of this test.
            boolean invalid = restartComposer.k(paint) | (dirty & 0x70) == 32 | (dirty & 0xe) == 4
                    | (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256;
            Object drawBlock = restartComposer.f();
            if (invalid || drawBlock == empty.a()) {
                Function1 block = drawScope -> drawSlopeBlueprintBlock(paint, angleDeg, spanMm, slopePercent, dropMm,
                        (e84) drawScope);
                restartComposer.L(block);
                drawBlock = block;
            }
            // dirty >> 12 & 0xe moves the modifier's group down from bits 13–14 to bits 1–2 for
            // p92.b's flag argument.
            p92.b(actualModifier, (Function1) drawBlock, restartComposer, dirty >> 12 & 0xe);
            if (b83.j()) {
                b83.l();
            }
        } else {
            restartComposer.B();
        }
        // When restartComposer.y() returns a scope, it receives a lambda that calls
        // updateSlopeBlueprintCanvas with the original arguments and changed, not dirty.
        ScopeUpdateScope restartScope = restartComposer.y();
        if (restartScope != null) {
            ud7 finalModifier = actualModifier;
            restartScope.updateScope((c, flags) -> updateSlopeBlueprintCanvas(spanMm, angleDeg, dropMm, slopePercent,
                    finalModifier, changed, defaults, (y73) c, flags));
        }
    }

    /**
     * Paints the sketch, with every length a multiple of drawScope.a(). For example, with a = 2,
     * width 600 and height 284, the margins give left 56, baseline 228 and right 544.
     */
    private static final Unit drawSlopeBlueprint(Paint paint, double angleDeg, int spanMm, double slopePercent,
            double dropMm, e84 drawScope) {
        // drawScope.e() packs the width's float bits in the high 32 bits and the height's in the
        // low 32 bits, so both are unpacked with Float.intBitsToFloat.
        float width = Float.intBitsToFloat((int) (drawScope.e() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL));
        float cornerX = drawScope.a() * 14.0F;
        float cornerY = drawScope.a() * 14.0F;
        long cornerXBits = Float.floatToRawIntBits(cornerX);
        // The corner radius is 14×a in both axes, packed x-high and y-low before fj3.b. The first
        // x1 fills the rounded rectangle, and the second draws its outline with a stroke of 1×a.
        long cornerRadius = fj3.b(Float.floatToRawIntBits(cornerY) & 0xffffffffL | cornerXBits << 32);
        e84.x1(drawScope, vi2.d(4278654752L), 0L, 0L, cornerRadius, null, 0.0F, null, 0, 246, null);
        e84.x1(drawScope, vi2.d(4280171339L), 0L, 0L, cornerRadius,
                new lka(drawScope.a() * 1.0F, 0.0F, 0, 0, null, 30, null), 0.0F, null, 0, 230, null);
        float left = drawScope.a() * 28.0F;
        float baseline = height - drawScope.a() * 28.0F;
        float right = width - left;
        // run never drops below 60×a. For a narrow width of 100 with a = 2, right - left is -12,
        // so run becomes 120. run is used only for the rise height; the path still uses left and
        // right.
        float run = Math.max(drawScope.a() * 60.0F, right - left);
        // Text size is set on every draw because the Paint object is reused across draws.
        paint.setTextSize(drawScope.a() * 11.0F);
        // Angles up to 0.05 count as flat. An angle of 0.04 draws the level line and the fixed
        // "0.00°" text, and spanMm is the only live number in that readout.
        if (angleDeg <= 0.05) {
            // Flat: a level line with a zero readout
            long flatColor = vi2.d(4281652121L);
            // The line sits 22×a above the baseline (184 in the example) with a stroke of 3.5×a.
            // The readout sits 40×a above the baseline (148), centered at width / 2.
            float startY = baseline - drawScope.a() * 22.0F;
            long start = ly7.e((long) Float.floatToRawIntBits(left) << 32
                    | Float.floatToRawIntBits(startY) & 0xffffffffL);
            float endY = baseline - drawScope.a() * 22.0F;
            e84.Y1(drawScope, flatColor, start,
                    ly7.e((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL),
                    drawScope.a() * 3.5F, mka.a.b(), null, 0.0F, null, 0, 480, null);
            paint.setColor(vi2.k(vi2.d(4281652121L)));
            k01.d(drawScope.r1().h())
                    .drawText("0.00\u00b0 (0.0%) \u00b7 L=" + spanMm + "mm \u00b7 \u0394H=0.0mm", width / 2.0F,
                    baseline - drawScope.a() * 40.0F, paint);
        } else {
            // Sloped: the rise triangle, drawn with a clamped display angle
            double shownAngle = RangesKt.coerceIn(angleDeg, 10.0, 48.0);
            // The room left for the rise is height - 62×a, for example 284 - 124 = 160.
            float maxRise = height - drawScope.a() * 62.0F;
            // The rise is run × tan(shownAngle), passed to RangesKt.coerceIn with 40×a and maxRise. With run
            // 488 and 10°, tan ≈ 0.1763 gives ≈ 86, which lies between 80 and 160, so apexY ≈ 142.
            // The drawn height therefore follows shownAngle, while the labels print the real
            // values.
            float apexY = baseline - RangesKt.coerceIn((float) (run * Math.tan(Math.toRadians(shownAngle))),
                    drawScope.a() * 40.0F, maxRise);
            vb8 triangle = u61.a();
            // The path runs from left-baseline to right-baseline to right-apex and closes. The
            // right angle is at the bottom right, and the rise is on the right edge.
            triangle.p(left, baseline);
            triangle.v(right, baseline);
            triangle.v(right, apexY);
            triangle.close();
            // The triangle is filled first and then stroked at 2.4×a with the same path object, so
            // the outline is drawn over the fill.
            e84.E1(drawScope, triangle, vi2.b(707646655), 0.0F, null, null, 0, 60, null);
            e84.E1(drawScope, triangle, vi2.d(4281193663L), 0.0F,
                    new lka(drawScope.a() * 2.4F, 0.0F, 0, 0, null, 30, null), null, 0, 52, null);
            Paint.Align center = Paint.Align.CENTER;
            paint.setTextAlign(center);
            paint.setColor(vi2.k(vi2.d(4287931320L)));
            // The span label is centered between left and right, 8×a above the bottom edge.
            k01.d(drawScope.r1().h()).drawText("L = " + spanMm + " mm", (left + right) / 2.0F,
                    height - drawScope.a() * 8.0F, paint);
            // The angle and percent text is left-aligned at left, and the drop text is
            // right-aligned at right. Both sit 8×a above apexY, using formatFixed with 2 decimals
            // for angle and percent and 1 decimal for drop.
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setColor(vi2.k(vi2.d(4281652121L)));
            Canvas canvas = k01.d(drawScope.r1().h());
            LevelMath math = LevelMath.INSTANCE;
            canvas.drawText(math.formatFixed(angleDeg, 2) + "\u00b0 (" + math.formatFixed(slopePercent, 2) + "%)",
                    left, apexY - drawScope.a() * 8.0F, paint);
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(vi2.k(vi2.d(4294688548L)));
            k01.d(drawScope.r1().h()).drawText("\u0394H " + math.formatFixed(dropMm, 1) + "mm", right,
                    apexY - drawScope.a() * 8.0F, paint);
            // Restores center alignment so the next draw, including the flat branch, which never
            // sets alignment, starts centered.
            paint.setTextAlign(center);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds one figure tile: a column with the label at size 11 in secondary text, a 3-high
     * spacer, then the value at size 16 in the highlight color, limited to one line. The groups
     * are label 0x6, value 0x30, colors 0x180 and modifier 0xc00, and bit 8 of defaults marks the
     * modifier as defaulted.
     */
    private static final void slopeKpiTile(String label, String value, LevelColors colors, ud7 modifier,
            y73 composer, int changed, int defaults) {
        int dirty = changed;
        y73 restartComposer = composer.q(1345457711);
        // Same scheme as the canvas: each unset group gets 4, 32 or 256 when a change is reported,
        // and 2, 16 or 128 otherwise.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.U(label) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.U(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.U(colors) ? 256 : 128;
        }
        int defaultModifier = defaults & 8;
        ud7 actualModifier;
        if (defaultModifier != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.U(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // 1170 is 2 + 16 + 128 + 1024, the value when all four groups read unchanged and bit 0 is
        // clear.
        if (restartComposer.D((dirty & 0x493) != 1170, dirty & 1)) {
            if (defaultModifier != 0) {
                actualModifier = ud7.a_4;
            }
            if (b83.j()) {
                b83.m(1345457711, dirty, -1, "com.norbelia.level.ui.screens.SlopeKpiTile (SlopeTabScreen.kt:539)");
            }
            // The modifier chain passes a corner-12 shape to lg2.a and the tile surface color to
            // hq1.d, then 12 and 10 to s68.n, starting from actualModifier.
            ud7 tileModifier = s68.n(hq1.d(lg2.a(actualModifier, ud9.c(b64.i(12.0F))), colors.getTileSurface(),
                    null, 2, null), b64.i(12.0F), b64.i(10.0F));
            w37 columnPolicy = kl2.a(ni1.a.h(), aw0.a_4.k(), restartComposer, 0);
            int columnKeyHash = Long.hashCode(x53.b(restartComposer, 0));
            d93 columnLocals = restartComposer.H();
            ud7 columnMaterialized = x73.f(restartComposer, tileModifier);
            k73.a node = k73.u;
            m45 columnFactory = node.k();
            if (restartComposer.v() == null) {
                x53.d();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.l(columnFactory);
            } else {
                restartComposer.J();
            }
            y73 columnUpdater = nnb.b(restartComposer);
            nnb.e(columnUpdater, columnPolicy, node.m());
            nnb.e(columnUpdater, columnLocals, node.o());
            nnb.e(columnUpdater, columnKeyHash, node.l());
            nnb.d(columnUpdater, node.j());
            nnb.e(columnUpdater, columnMaterialized, node.n());
            ol2 columnScope = ol2.a;
            // The label text's flags reuse label's group, dirty & 0xe. The value text below reuses
            // value's group by shifting dirty right by 3, so 0x30 lands on 0x6.
            m4b.h(label, null, colors.getSecondaryText(), null, d7b.f(11), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, restartComposer, dirty & 0xe | 0x6000, 0, 262122);
            jda.a(m5a.i(ud7.a_4, b64.i(3.0F)), restartComposer, 6);
            m4b.h(value, null, colors.getOnAccentContainer(), null, d7b.f(16), null, FontWeight.Companion.getExtraBold(), by4.b.b(), 0L, null, null,
                    0L, 0, false, 1, 0, null, null, restartComposer, dirty >> 3 & 0xe | 0x186000, 24576, 245546);
            restartComposer.S();
            if (b83.j()) {
                b83.l();
            }
        } else {
            restartComposer.B();
        }
        // The restart lambda again passes the caller's changed and defaults, not dirty, and
        // recomputes the groups when re-entered.
        ScopeUpdateScope restartScope = restartComposer.y();
        if (restartScope != null) {
            ud7 finalModifier = actualModifier;
            restartScope.updateScope((c, flags) -> updateSlopeKpiTile(label, value, colors, finalModifier, changed, defaults,
                    (y73) c, flags));
        }
    }

    /**
     * Public forward for the result card's content; the lambda key -436405951 matches the key
     * slopeResultColumn passes to b83.m.
     */
    public static Unit slopeResultColumnContent(SlopeTriangleResult result, long statusBackground,
            LevelColors colors, LevelUiState state, Function1 onAngleChange, m45 onTipClick, String statusText,
            long statusTextColor, Function1 onSpanSelect, y73 composer, int changed) {
        return slopeResultColumn(result, statusBackground, colors, state, onAngleChange, onTipClick, statusText,
                statusTextColor, onSpanSelect, composer, changed);
    }

    /**
     * Entry point of the tab. Its eight parameters have groups spaced three bits apart, from state
     * in 0x6 up to onSummaryClick in 0xc00000; for example, onPresetSelect uses 0x30000.
     */
    public static final void slopeTabContent(LevelUiState state, LevelColors colors, m45 onTipClick,
            Function1 onSpanSelect, Function1 onAngleChange, Function1 onPresetSelect, Function1 onPresetApply, m45 onSummaryClick,
            y73 composer, int changed) {
        int dirty = changed;
        y73 restartComposer = composer.q(1231182824);
        if ((changed & 6) == 0) {
            // For state, bit 8 of changed selects composer.k instead of composer.U for the
            // comparison. Either way, a reported change puts 4 in the state group.
            dirty = (((changed & 8) == 0 ? restartComposer.U(state) : restartComposer.k(state)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.U(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.k(onTipClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.k(onSpanSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.k(onAngleChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.k(onPresetSelect) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.k(onPresetApply) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.k(onSummaryClick) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the low bit of all eight groups. 4793490 is 0x492492, the value
        // when every group reads unchanged and bit 0 is clear.
        if (restartComposer.D((0x492493 & dirty) != 4793490, dirty & 1)) {
            if (b83.j()) {
                b83.m(1231182824, dirty, -1, "com.norbelia.level.ui.screens.SlopeTabScreen (SlopeTabScreen.kt:75)");
            }
            // Selected preset; the first preset when the id is unknown
            Iterator<RenovationPreset> it = LevelModelsKt.getRENOVATION_PRESETS().iterator();
            RenovationPreset selectedPreset = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                RenovationPreset next = it.next();
                if (Intrinsics.areEqual(next.getId(), state.getRenovationPresetId())) {
                    selectedPreset = next;
                    break;
                }
            }
            // The fallback is applied only when the search found nothing, and the status message
            // then names that preset's title and range.
            if (selectedPreset == null) {
                selectedPreset = (RenovationPreset) CollectionsKt.first(LevelModelsKt.getRENOVATION_PRESETS());
            }
            int spanMm = state.getSlopeSpanMm();
            double angleDeg = state.getReferenceTiltDeg();
            // The result is cached on span and angle only. Both composer calls always execute
            // because | does not short-circuit, and a new SlopeTriangleResult is computed when
            // either call reports a change.
            boolean inputsChanged = restartComposer.h(spanMm) | restartComposer.m(angleDeg);
            Object cachedResult = restartComposer.f();
            if (inputsChanged || cachedResult == y73.a_4.a()) {
                cachedResult = LevelMath.INSTANCE.computeSlopeTriangle(state.getSlopeSpanMm(), state.getReferenceTiltDeg());
                restartComposer.L(cachedResult);
            }
            SlopeTriangleResult result = (SlopeTriangleResult) cachedResult;
            String presetTitle = kja.a(selectedPreset.getTitleRes(), restartComposer, 0);
            // Outside the preset's safe range, with a small tolerance
            boolean belowRange = result.getSlopePercent() < selectedPreset.getMinSafePct() - 0.01;
            boolean aboveRange = result.getSlopePercent() > selectedPreset.getMaxSafePct() + 0.01;
            // The background and the text color are picked by the same test, so a safe background
            // is never paired with warning text.
            long statusBackground = !belowRange && !aboveRange ? colors.getSafeSurface() : colors.getWarningSurface();
            long statusTextColor = !belowRange && !aboveRange ? colors.getSafeText() : colors.getWarningText();
            String status;
            // Below is tested first, so when min exceeds max by more than 0.02 a value can meet
            // both tests and gets the below message. Each branch wraps its lookup between
            // composer.V, with its own key, and composer.K.
            if (belowRange) {
                restartComposer.V(2050721474);
                status = kja.b(R.string.belowSafeRange,
                        new Object[]{presetTitle, LevelMath.INSTANCE.formatFixed(selectedPreset.getMinSafePct(), 2)},
                        restartComposer, 0);
                restartComposer.K();
            } else if (aboveRange) {
                restartComposer.V(2050727011);
                status = kja.b(R.string.aboveSafeRange,
                        new Object[]{presetTitle, LevelMath.INSTANCE.formatFixed(selectedPreset.getMaxSafePct(), 2)},
                        restartComposer, 0);
                restartComposer.K();
            } else {
                restartComposer.V(2050732578);
                // The within message receives three arguments, title, min and max, while the other
                // two messages receive two.
                int messageId = R.string.withinSafeRange;
                Object[] formatArgs = new Object[3];
                formatArgs[0] = presetTitle;
                LevelMath math = LevelMath.INSTANCE;
                formatArgs[1] = math.formatFixed(selectedPreset.getMinSafePct(), 2);
                formatArgs[2] = math.formatFixed(selectedPreset.getMaxSafePct(), 2);
                status = kja.b(messageId, formatArgs, restartComposer, 0);
                restartComposer.K();
            }
            String statusText = status;
            ud7.a companion = ud7.a_4;
            // The outer column fills the screen on the background color and stacks the scrolling
            // content above the bottom bar. It is closed by the final composer.S() after the bar.
            ud7 screenModifier = hq1.d(m5a.f(companion, 0.0F, 1, null), colors.getBackground(), null, 2, null);
            ni1 arrangements = ni1.a;
            ni1.n top = arrangements.h();
            aw0.a alignments = aw0.a_4;
            w37 screenPolicy = kl2.a(top, alignments.k(), restartComposer, 0);
            int screenKeyHash = Long.hashCode(x53.b(restartComposer, 0));
            d93 screenLocals = restartComposer.H();
            ud7 screenMaterialized = x73.f(restartComposer, screenModifier);
            k73.a node = k73.u;
            m45 screenFactory = node.k();
            if (restartComposer.v() == null) {
                x53.d();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.l(screenFactory);
            } else {
                restartComposer.J();
            }
            y73 screenUpdater = nnb.b(restartComposer);
            nnb.e(screenUpdater, screenPolicy, node.m());
            nnb.e(screenUpdater, screenLocals, node.o());
            nnb.e(screenUpdater, screenKeyHash, node.l());
            nnb.d(screenUpdater, node.j());
            nnb.e(screenUpdater, screenMaterialized, node.n());
            // Scrollable content above the bottom bar
            ud7 contentModifier = s68.n(do9.i(nl2.c(ol2.a, companion, 1.0F, false, 2, null),
                    do9.d(0, restartComposer, 0, 1), false, null, false, 14, null), b64.i(14.0F), b64.i(12.0F));
            // Children of the scrolling content are spaced 12 apart: the result card, the presets
            // title, then one card per preset.
            w37 contentPolicy = kl2.a(arrangements.o(b64.i(12.0F)), alignments.k(), restartComposer, 6);
            int contentKeyHash = Long.hashCode(x53.b(restartComposer, 0));
            d93 contentLocals = restartComposer.H();
            ud7 contentMaterialized = x73.f(restartComposer, contentModifier);
            m45 contentFactory = node.k();
            if (restartComposer.v() == null) {
                x53.d();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.l(contentFactory);
            } else {
                restartComposer.J();
            }
            y73 contentUpdater = nnb.b(restartComposer);
            nnb.e(contentUpdater, contentPolicy, node.m());
            nnb.e(contentUpdater, contentLocals, node.o());
            nnb.e(contentUpdater, contentKeyHash, node.l());
            nnb.d(contentUpdater, node.j());
            nnb.e(contentUpdater, contentMaterialized, node.n());
            td9 cardShape = ud9.c(b64.i(18.0F));
            long cardColor = colors.getSurface();
            ez1 cardBorder = fz1.a(b64.i(1.0F), colors.getBorder());
            // The result card uses a corner-18 shape, the card surface and a one-wide border. Its
            // content lambda captures the result and status values from this pass, so the card's
            // banner and figures always describe the same result.
            mna.b(null, cardShape, cardColor, 0L, 0.0F, 0.0F, cardBorder,
                    mo2.d(-436405951, true,
                    (Function2) (c, flags) -> slopeResultColumnContent(result, statusBackground, colors, state,
                    onAngleChange, onTipClick, statusText, statusTextColor, onSpanSelect, (y73) c, (Integer) flags),
                    restartComposer, 54), restartComposer, 12582912, 57);
            String presetsTitle = kja.a(R.string.presetsTitle, restartComposer, 0);
            long titleColor = colors.getPrimaryText();
            long titleSize = d7b.f(14);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            m4b.h(presetsTitle, s68.o(companion, b64.i(2.0F), 0.0F, 2, null), titleColor, null, titleSize, null,
                    titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 1597488, 0,
                    262056);
            // The preset loop sits between composer.V(182516984) and the composer.K() after it,
            // and every preset adds the same kind of card.
            restartComposer.V(182516984);
            for (RenovationPreset preset : LevelModelsKt.getRENOVATION_PRESETS()) {
                // A card is marked selected only when its own id equals state.getRenovationPresetId(). When
                // the id matched nothing, the fallback preset used for the status gets no accent
                // border.
                boolean selected = Intrinsics.areEqual(preset.getId(), state.getRenovationPresetId());
                td9 presetShape = ud9.c(b64.i(14.0F));
                long presetColor = colors.getSurface();
                ez1 presetBorder = fz1.a(b64.i(1.0F), selected ? colors.getAccent() : colors.getBorder());
                ud7 presetModifier = m5a.h(ud7.a_4, 0.0F, 1, null);
                // (dirty & 0x70000) == 131072 means onPresetSelect's group reported a change.
                // Together with composer.k(preset), it decides whether this preset's cached click
                // lambda is rebuilt.
                boolean invalid = (dirty & 0x70000) == 131072 | restartComposer.k(preset);
                Object onClick = restartComposer.f();
                if (invalid || onClick == y73.a_4.a()) {
                    onClick = (m45) () -> forwardPreset(onPresetSelect, preset);
                    restartComposer.L(onClick);
                }
                // bg2.o on the full-width card modifier receives the select handler, while the
                // card's content, presetCard, has its own apply handler.
                mna.b(bg2.o(presetModifier, false, null, null, null, (m45) onClick, 15, null), presetShape,
                        presetColor, 0L, 0.0F, 0.0F, presetBorder,
                        mo2.d(1062408326, true,
                        (Function2) (c, flags) -> presetCardContent(colors, onPresetApply, preset, (y73) c,
                        (Integer) flags), restartComposer, 54), restartComposer, 12582912, 56);
            }
            restartComposer.K();
            // Closes the scrolling content column, so the bottom bar below becomes a sibling of it
            // inside the outer column.
            restartComposer.S();
            // The bottom bar uses the bar surface with a 0.5-wide border. Its content,
            // repeatCountRow, receives state, colors and onSummaryClick.
            mna.b(null, null, colors.getBarSurface(), 0L, 0.0F, 0.0F, fz1.a(b64.i(0.5F), colors.getBorder()),
                    mo2.d(-1449714569, true,
                    (Function2) (c, flags) -> repeatCountRowContent(state, colors, onSummaryClick, (y73) c,
                    (Integer) flags), restartComposer, 54), restartComposer, 12582912, 59);
            restartComposer.S();
            if (b83.j()) {
                b83.l();
            }
        } else {
            restartComposer.B();
        }
        // The restart lambda calls updateSlopeTabScreen with the original arguments and changed.
        ScopeUpdateScope restartScope = restartComposer.y();
        if (restartScope != null) {
            restartScope.updateScope((c, flags) -> updateSlopeTabScreen(state, colors, onTipClick, onSpanSelect, onAngleChange,
                    onPresetSelect, onPresetApply, onSummaryClick, changed, (y73) c, flags));
        }
    }

    /**
     * Public forward used as the bottom bar's content lambda, under the key -1449714569.
     */
    public static Unit repeatCountRowContent(LevelUiState state, LevelColors colors, m45 onClick, y73 composer,
            int changed) {
        return repeatCountRow(state, colors, onClick, composer, changed);
    }

    /**
     * Re-entry for the canvas: changed gets bit 0 forced on before updateChangedFlags, so 24576 becomes 24577.
     * The last parameter is not read.
     */
    public static Unit updateSlopeBlueprintCanvas(int spanMm, double angleDeg, double dropMm, double slopePercent,
            ud7 modifier, int changed, int defaults, y73 composer, int ignoredFlags) {
        slopeBlueprintCanvas(spanMm, angleDeg, dropMm, slopePercent, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Re-entry for a figure tile, with the same forced bit 0 on changed and defaults passed
     * through.
     */
    public static Unit updateSlopeKpiTile(String label, String value, LevelColors colors, ud7 modifier, int changed,
            int defaults, y73 composer, int ignoredFlags) {
        slopeKpiTile(label, value, colors, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Re-entry for the whole tab. It forwards all eight arguments with updateChangedFlags(changed | 1) and
     * ignores its last parameter.
     */
    public static Unit updateSlopeTabScreen(LevelUiState state, LevelColors colors, m45 onTipClick, Function1 onSpanSelect,
            Function1 onAngleChange, Function1 onPresetSelect, Function1 onPresetApply, m45 onSummaryClick, int changed,
            y73 composer, int ignoredFlags) {
        slopeTabContent(state, colors, onTipClick, onSpanSelect, onAngleChange, onPresetSelect, onPresetApply,
                onSummaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Builds the bottom bar: a full-width column spaced 6, holding an optional remaining-count
     * line and a full-width button that calls onClick directly.
     */
    private static final Unit repeatCountRow(LevelUiState state, LevelColors colors, m45 onClick, y73 composer,
            int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (b83.j()) {
                b83.m(-1449714569, changed, -1,
                        "com.norbelia.level.ui.screens.SlopeTabScreen.<anonymous>.<anonymous> (SlopeTabScreen.kt:383)");
            }
            ud7.a companion = ud7.a_4;
            ud7 columnModifier = s68.n(m5a.h(companion, 0.0F, 1, null), b64.i(14.0F), b64.i(10.0F));
            ni1.f spacing = ni1.a.o(b64.i(6.0F));
            aw0.a alignments = aw0.a_4;
            w37 columnPolicy = kl2.a(spacing, alignments.k(), composer, 6);
            int columnKeyHash = Long.hashCode(x53.b(composer, 0));
            d93 columnLocals = composer.H();
            ud7 columnMaterialized = x73.f(composer, columnModifier);
            k73.a node = k73.u;
            m45 columnFactory = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(columnFactory);
            } else {
                composer.J();
            }
            y73 columnUpdater = nnb.b(composer);
            nnb.e(columnUpdater, columnPolicy, node.m());
            nnb.e(columnUpdater, columnLocals, node.o());
            nnb.e(columnUpdater, columnKeyHash, node.l());
            nnb.d(columnUpdater, node.j());
            nnb.e(columnUpdater, columnMaterialized, node.n());
            nl2 columnScope = ol2.a;
            // Remaining count is shown only when limited and above zero
            if (!state.isVip() && state.getTrialRemaining() > 0) {
                composer.V(-412832759);
                // The count is passed boxed as the single format argument of remainingCount, and
                // the line is aligned through columnScope.b.
                String remaining = kja.b(R.string.remainingCount, new Object[]{state.getTrialRemaining()},
                        composer, 0);
                long textColor = colors.getSecondaryText();
                long fontSize = d7b.f(11);
                m4b.h(remaining, columnScope.b(companion, alignments.g()), textColor, null, fontSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
                composer.K();
            } else {
                composer.V(-412526603);
                composer.K();
            }
            // h42.f receives onClick with no cached wrapper, a corner-12 shape, and colors from
            // t32.a.b built from the accent and oi2.b.j(). Its content is summaryCard, via
            // summaryCardContent.
            h42.f(onClick, m5a.h(companion, 0.0F, 1, null), false, ud9.c(b64.i(12.0F)),
                    t32.a.b(colors.getAccent(), oi2.b.j(), 0L, 0L, composer, 24624, 12), null, null, null, null,
                    mo2.d(28874333, true,
                    (Function3) (scope, c, flags) -> summaryCardContent(colors, state, (ie9) scope, (y73) c,
                    (Integer) flags), composer, 54), composer, 805306416, 484);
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
     * Content of the summary button: an icon of size 16, a 6 spacer, the title on one line at size
     * 13, an 8 spacer, then a badge box on the badge surface showing the unlimited or limited
     * text.
     */
    private static final Unit summaryCard(LevelColors colors, LevelUiState state, ie9 scope, y73 composer,
            int changed) {
        // This lambda also receives a scope, so its test differs. (changed & 0x11) != 16 is false
        // only when bit 4 is set and bit 0 is clear, for example changed = 16; 17 and 0 both give
        // true.
        if (composer.D((changed & 0x11) != 16, changed & 1)) {
            if (b83.j()) {
                b83.m(28874333, changed, -1,
                        "com.norbelia.level.ui.screens.SlopeTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SlopeTabScreen.kt:406)");
            }
            ImageVector icon = ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE);
            ud7.a companion = ud7.a_4;
            bm5.d(icon, null, m5a.p(companion, b64.i(16.0F)), 0L, composer, 432, 8);
            jda.a(m5a.u(companion, b64.i(6.0F)), composer, 6);
            String title = kja.a(R.string.summaryTitle, composer, 0);
            long titleSize = d7b.f(13);
            FontWeight.Companion weights = FontWeight.Companion;
            m4b.h(title, null, 0L, null, titleSize, null, weights.getBold(), null, 0L, null, null, 0L, r5b.a.b(), false, 1,
                    0, null, null, composer, 1597440, 24960, 241582);
            jda.a(m5a.u(companion, b64.i(8.0F)), composer, 6);
            ud7 badgeModifier = s68.n(hq1.d(lg2.a(companion, ud9.c(b64.i(6.0F))), colors.getBadgeSurface(), null, 2,
                    null), b64.i(6.0F), b64.i(2.0F));
            // The badge box's modifier passes a corner-6 shape to lg2.a, the badge surface to
            // hq1.d, and 6 and 2 to s68.n. Its single child is the badge text.
            w37 boxPolicy = j02.h(aw0.a_4.o(), false);
            int boxKeyHash = Long.hashCode(x53.b(composer, 0));
            d93 boxLocals = composer.H();
            ud7 boxMaterialized = x73.f(composer, badgeModifier);
            k73.a node = k73.u;
            m45 boxFactory = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(boxFactory);
            } else {
                composer.J();
            }
            y73 boxUpdater = nnb.b(composer);
            nnb.e(boxUpdater, boxPolicy, node.m());
            nnb.e(boxUpdater, boxLocals, node.o());
            nnb.e(boxUpdater, boxKeyHash, node.l());
            nnb.d(boxUpdater, node.j());
            nnb.e(boxUpdater, boxMaterialized, node.n());
            p02 boxScope = p02.a;
            String badge;
            // Each badge branch sits between its own composer.V key and composer.K, matching the
            // pattern used for every conditional in this file.
            if (state.isVip()) {
                composer.V(-1254225559);
                badge = kja.a(R.string.badgeUnlimited, composer, 0);
                composer.K();
            } else {
                composer.V(-1254120872);
                // The limited badge appends the fixed text " · 300"; that number is not taken from
                // state.getTrialRemaining().
                badge = kja.a(R.string.badgeLimited, composer, 0) + " \u00b7 300";
                composer.K();
            }
            m4b.h(badge, null, colors.getBadgeText(), null, d7b.f(10), null, weights.getExtraBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597440, 0, 262058);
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
     * Fills the result card in order: header row, canvas, status box, two figure rows, span label,
     * chip row, angle row and slider. Each row or box is closed before the next one opens, and the
     * outer column is closed at the end.
     */
    private static final Unit slopeResultColumn(SlopeTriangleResult result, long statusBackground,
            LevelColors colors, LevelUiState state, Function1 onAngleChange, m45 onTipClick, String statusText,
            long statusTextColor, Function1 onSpanSelect, y73 composer, int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (b83.j()) {
                b83.m(-436405951, changed, -1,
                        "com.norbelia.level.ui.screens.SlopeTabScreen.<anonymous>.<anonymous>.<anonymous> (SlopeTabScreen.kt:129)");
            }
            ud7.a companion = ud7.a_4;
            ud7 columnModifier = s68.m(companion, b64.i(14.0F));
            ni1 arrangements = ni1.a;
            ni1.f columnSpacing = arrangements.o(b64.i(10.0F));
            aw0.a alignments = aw0.a_4;
            w37 columnPolicy = kl2.a(columnSpacing, alignments.k(), composer, 6);
            int columnKeyHash = Long.hashCode(x53.b(composer, 0));
            d93 columnLocals = composer.H();
            ud7 columnMaterialized = x73.f(composer, columnModifier);
            k73.a node = k73.u;
            m45 columnFactory = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(columnFactory);
            } else {
                composer.J();
            }
            y73 columnUpdater = nnb.b(composer);
            nnb.e(columnUpdater, columnPolicy, node.m());
            nnb.e(columnUpdater, columnLocals, node.o());
            nnb.e(columnUpdater, columnKeyHash, node.l());
            nnb.d(columnUpdater, node.j());
            nnb.e(columnUpdater, columnMaterialized, node.n());
            ol2 columnScope = ol2.a;
            // Header row: title and tip button
            ud7 headerModifier = m5a.h(companion, 0.0F, 1, null);
            // The header row holds the title at size 15 and the tip button, which calls onTipClick
            // through bg2.o with no cached wrapper.
            w37 headerPolicy = fe9.b(arrangements.f(), alignments.i(), composer, 54);
            int headerKeyHash = Long.hashCode(x53.b(composer, 0));
            d93 headerLocals = composer.H();
            ud7 headerMaterialized = x73.f(composer, headerModifier);
            m45 headerFactory = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(headerFactory);
            } else {
                composer.J();
            }
            y73 headerUpdater = nnb.b(composer);
            nnb.e(headerUpdater, headerPolicy, node.m());
            nnb.e(headerUpdater, headerLocals, node.o());
            nnb.e(headerUpdater, headerKeyHash, node.l());
            nnb.d(headerUpdater, node.j());
            nnb.e(headerUpdater, headerMaterialized, node.n());
            je9 rowScope = je9.a;
            String title = kja.a(R.string.slopeTitle, composer, 0);
            long titleColor = colors.getPrimaryText();
            long titleSize = d7b.f(15);
            FontWeight.Companion weights = FontWeight.Companion;
            m4b.h(title, null, titleColor, null, titleSize, null, weights.getBold(), null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 1597440, 0, 262058);
            td9 tipShape = ud9.c(b64.i(10.0F));
            long tipColor = colors.getAccentContainer();
            ez1 tipBorder = fz1.a(b64.i(1.0F), oi2.p(colors.getAccent(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null));
            mna.b(bg2.o(companion, false, null, null, null, onTipClick, 15, null), tipShape, tipColor, 0L, 0.0F,
                    0.0F, tipBorder,
                    mo2.d(292735158, true,
                    (Function2) (c, flags) -> tipHeaderRowContent(colors, (y73) c, (Integer) flags), composer, 54),
                    composer, 12582912, 56);
            composer.S();
            // The canvas reads result, while the chips, angle text and slider read state. They
            // agree because result is recomputed whenever span or angle changes. changed = 24576
            // fills the modifier group 0x6000, so the modifier is not compared, and 142 is passed
            // to m5a.i.
            slopeBlueprintCanvas(result.getSpanMm(), result.getAngleDeg(), result.getDropMm(),
                    result.getSlopePercent(), m5a.i(m5a.h(companion, 0.0F, 1, null), b64.i(142.0F)), composer,
                    24576, 0);
            // Status banner
            ud7 statusModifier = s68.n(hq1.d(lg2.a(m5a.h(companion, 0.0F, 1, null), ud9.c(b64.i(10.0F))),
                    statusBackground, null, 2, null), b64.i(12.0F), b64.i(8.0F));
            // The status box shows statusText in statusTextColor on statusBackground; all three
            // come from the same range test in slopeTabContent.
            w37 statusPolicy = j02.h(alignments.o(), false);
            int statusKeyHash = Long.hashCode(x53.b(composer, 0));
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
            nnb.e(statusUpdater, statusKeyHash, node.l());
            nnb.d(statusUpdater, node.j());
            nnb.e(statusUpdater, statusMaterialized, node.n());
            p02 boxScope = p02.a;
            m4b.h(statusText, null, statusTextColor, null, d7b.f(12), null, weights.getSemiBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597440, 0, 262058);
            composer.S();
            // First row of figures: drop and slope percent
            ud7 firstRowModifier = m5a.h(companion, 0.0F, 1, null);
            // The first figure row is spaced 8. Both tiles get the same ie9.b(..., 1.0F, ...)
            // modifier, and changed and defaults of 0 make each tile compare all four of its
            // arguments itself.
            w37 firstRowPolicy = fe9.b(arrangements.o(b64.i(8.0F)), alignments.l(), composer, 6);
            int firstRowKeyHash = Long.hashCode(x53.b(composer, 0));
            d93 firstRowLocals = composer.H();
            ud7 firstRowMaterialized = x73.f(composer, firstRowModifier);
            m45 firstRowFactory = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(firstRowFactory);
            } else {
                composer.J();
            }
            y73 firstRowUpdater = nnb.b(composer);
            nnb.e(firstRowUpdater, firstRowPolicy, node.m());
            nnb.e(firstRowUpdater, firstRowLocals, node.o());
            nnb.e(firstRowUpdater, firstRowKeyHash, node.l());
            nnb.d(firstRowUpdater, node.j());
            nnb.e(firstRowUpdater, firstRowMaterialized, node.n());
            String dropLabel = kja.a(R.string.dropLabel, composer, 0);
            LevelMath math = LevelMath.INSTANCE;
            // Drop is shown with 1 decimal and " mm"; slope percent is shown with 2 decimals and
            // "%".
            slopeKpiTile(dropLabel, math.formatFixed(result.getDropMm(), 1) + " mm", colors,
                    ie9.b(rowScope, companion, 1.0F, false, 2, null), composer, 0, 0);
            slopeKpiTile(kja.a(R.string.slopePercentLabel, composer, 0),
                    math.formatFixed(result.getSlopePercent(), 2) + "%", colors,
                    ie9.b(rowScope, companion, 1.0F, false, 2, null), composer, 0, 0);
            composer.S();
            // Second row of figures: hypotenuse and pitch
            ud7 secondRowModifier = m5a.h(companion, 0.0F, 1, null);
            w37 secondRowPolicy = fe9.b(arrangements.o(b64.i(8.0F)), alignments.l(), composer, 6);
            int secondRowKeyHash = Long.hashCode(x53.b(composer, 0));
            d93 secondRowLocals = composer.H();
            ud7 secondRowMaterialized = x73.f(composer, secondRowModifier);
            m45 secondRowFactory = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(secondRowFactory);
            } else {
                composer.J();
            }
            y73 secondRowUpdater = nnb.b(composer);
            nnb.e(secondRowUpdater, secondRowPolicy, node.m());
            nnb.e(secondRowUpdater, secondRowLocals, node.o());
            nnb.e(secondRowUpdater, secondRowKeyHash, node.l());
            nnb.d(secondRowUpdater, node.j());
            nnb.e(secondRowUpdater, secondRowMaterialized, node.n());
            // The hypotenuse is converted from millimetres to metres, so 1523.4 becomes 1.5234 and
            // is shown with 3 decimals and " m".
            slopeKpiTile(kja.a(R.string.hypotenuseLabel, composer, 0),
                    math.formatFixed(result.getHypotenuseMm() / 1000.0, 3) + " m", colors,
                    ie9.b(rowScope, companion, 1.0F, false, 2, null), composer, 0, 0);
            // Pitch per 12 is shown with 1 decimal and a ":12" suffix, so 2.0 reads "2.0:12".
            slopeKpiTile(kja.a(R.string.pitchLabel, composer, 0), math.formatFixed(result.getPitchPer12(), 1) + ":12",
                    colors, ie9.b(rowScope, companion, 1.0F, false, 2, null), composer, 0, 0);
            composer.S();
            // The span heading at size 12 in secondary text sits between the figure rows and the
            // chip row.
            m4b.h(kja.a(R.string.spanLabel, composer, 0), null, colors.getSecondaryText(), null, d7b.f(12), null,
                    weights.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            // Horizontally scrollable span chips
            ud7 chipsModifier = do9.c(m5a.h(companion, 0.0F, 1, null), do9.d(0, composer, 0, 1), false, null, false,
                    14, null);
            // The chip row is spaced 8. The chips come from SPAN_PRESET_MM in list order.
            w37 chipsPolicy = fe9.b(arrangements.o(b64.i(8.0F)), alignments.l(), composer, 6);
            int chipsKeyHash = Long.hashCode(x53.b(composer, 0));
            d93 chipsLocals = composer.H();
            ud7 chipsMaterialized = x73.f(composer, chipsModifier);
            m45 chipsFactory = node.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(chipsFactory);
            } else {
                composer.J();
            }
            y73 chipsUpdater = nnb.b(composer);
            nnb.e(chipsUpdater, chipsPolicy, node.m());
            nnb.e(chipsUpdater, chipsLocals, node.o());
            nnb.e(chipsUpdater, chipsKeyHash, node.l());
            nnb.d(chipsUpdater, node.j());
            nnb.e(chipsUpdater, chipsMaterialized, node.n());
            // The chip loop sits between composer.V(-1355584998) and composer.K().
            composer.V(-1355584998);
            Iterator<Integer> iterator = LevelConstants.INSTANCE.getSPAN_PRESET_MM().iterator();
            while (iterator.hasNext()) {
                int spanMm = iterator.next().intValue();
                // A chip is selected only when its value equals state.getSlopeSpanMm() exactly, so a
                // span missing from SPAN_PRESET_MM leaves every chip unselected.
                boolean selected = state.getSlopeSpanMm() == spanMm;
                td9 chipShape = ud9.c(b64.i(10.0F));
                long chipColor = selected ? colors.getAccent() : colors.getChipSurface();
                ud7.a chipModifier = ud7.a_4;
                // The click lambda captures onSpanSelect and this chip's spanMm, so it is rebuilt
                // when either reports a change.
                boolean invalid = composer.U(onSpanSelect) | composer.h(spanMm);
                Object onClick = composer.f();
                if (invalid || onClick == y73.a_4.a()) {
                    onClick = (m45) () -> invokeSpanSelect(onSpanSelect, spanMm);
                    composer.L(onClick);
                }
                // Chips have no border. Their content key -708661369 matches the key spanChip
                // passes to b83.m.
                mna.b(bg2.o(chipModifier, false, null, null, null, (m45) onClick, 15, null), chipShape, chipColor, 0L,
                        0.0F, 0.0F, null,
                        mo2.d(-708661369, true,
                        (Function2) (c, flags) -> spanChipContent(spanMm, selected, colors, (y73) c, (Integer) flags),
                        composer, 54), composer, 12582912, 120);
            }
            composer.K();
            composer.S();
            // Angle value row with decrement and increment buttons
            ud7.a valueCompanion = ud7.a_4;
            ud7 valueRowModifier = m5a.h(valueCompanion, 0.0F, 1, null);
            aw0.a valueAlignments = aw0.a_4;
            aw0.c valueVertical = valueAlignments.i();
            ni1 valueArrangements = ni1.a;
            // The angle row holds the angle text and a nested stepper row. The two composer.S()
            // calls after the plus button close the stepper row first, then this row.
            w37 valueRowPolicy = fe9.b(valueArrangements.f(), valueVertical, composer, 54);
            int valueRowKeyHash = Long.hashCode(x53.b(composer, 0));
            d93 valueRowLocals = composer.H();
            ud7 valueRowMaterialized = x73.f(composer, valueRowModifier);
            k73.a valueNode = k73.u;
            m45 valueRowFactory = valueNode.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(valueRowFactory);
            } else {
                composer.J();
            }
            y73 valueRowUpdater = nnb.b(composer);
            nnb.e(valueRowUpdater, valueRowPolicy, valueNode.m());
            nnb.e(valueRowUpdater, valueRowLocals, valueNode.o());
            nnb.e(valueRowUpdater, valueRowKeyHash, valueNode.l());
            nnb.d(valueRowUpdater, valueNode.j());
            nnb.e(valueRowUpdater, valueRowMaterialized, valueNode.n());
            je9 valueRowScope = je9.a;
            // The angle text is formatted from state.getReferenceTiltDeg() with 2 decimals, not from
            // result, into the angleValue string.
            m4b.h(kja.b(R.string.angleValue, new Object[]{LevelMath.INSTANCE.formatFixed(state.getReferenceTiltDeg(), 2)},
                    composer, 0), null, colors.getPrimaryText(), null, d7b.f(13), null, FontWeight.Companion.getBold(), by4.b.b(), 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261930);
            // The stepper row is spaced 6 and uses the bare companion as its modifier.
            w37 stepperPolicy = fe9.b(valueArrangements.o(b64.i(6.0F)), valueAlignments.l(), composer, 6);
            int stepperKeyHash = Long.hashCode(x53.b(composer, 0));
            d93 stepperLocals = composer.H();
            ud7 stepperMaterialized = x73.f(composer, valueCompanion);
            m45 stepperFactory = valueNode.k();
            if (composer.v() == null) {
                x53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(stepperFactory);
            } else {
                composer.J();
            }
            y73 stepperUpdater = nnb.b(composer);
            nnb.e(stepperUpdater, stepperPolicy, valueNode.m());
            nnb.e(stepperUpdater, stepperLocals, valueNode.o());
            nnb.e(stepperUpdater, stepperKeyHash, valueNode.l());
            nnb.d(stepperUpdater, valueNode.j());
            nnb.e(stepperUpdater, stepperMaterialized, valueNode.n());
            // Each stepper button sits in its own corner-8 surface on the chip surface, with its
            // content lambda keyed to match the button body.
            mna.b(null, ud9.c(b64.i(8.0F)), colors.getChipSurface(), 0L, 0.0F, 0.0F, null,
                    mo2.d(-769294956, true,
                    (Function2) (c, flags) -> slopeDecrementButtonContent(onAngleChange, state, colors, (y73) c,
                    (Integer) flags), composer, 54), composer,
                    12582912, 121);
            mna.b(null, ud9.c(b64.i(8.0F)), colors.getChipSurface(), 0L, 0.0F, 0.0F, null,
                    mo2.d(-1376145013, true,
                    (Function2) (c, flags) -> slopeIncrementButtonContent(onAngleChange, state, colors, (y73) c,
                    (Integer) flags), composer, 54), composer,
                    12582912, 121);
            composer.S();
            composer.S();
            // Angle slider, 0 to 60 degrees
            float sliderValue = (float) state.getReferenceTiltDeg();
            // The slider lambda captures only onAngleChange, because the new value arrives as its
            // argument.
            boolean sliderChanged = composer.U(onAngleChange);
            Object onValueChange = composer.f();
            if (sliderChanged || onValueChange == y73.a_4.a()) {
                onValueChange = (Function1) value -> sliderValueChanged(onAngleChange, (Float) value);
                composer.L(onValueChange);
            }
            // The slider receives the float angle, the range from RangesKt.rangeTo(0.0F, 60.0F), and colors
            // from the highlight and accent. An angle outside 0..60 set by the stepper is still
            // passed as the slider value.
            f7a.h(sliderValue, (Function1) onValueChange, null, false, RangesKt.rangeTo(0.0F, 60.0F), 0, null,
                    i6a.a_4.l(colors.getOnAccentContainer(), colors.getAccent(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0,
                    6, 1020), null, composer, 0, 364);
            // Closes the result column opened at the top of this body.
            composer.S();
            if (b83.j()) {
                b83.l();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
