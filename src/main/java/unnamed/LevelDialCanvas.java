/*
 * Draws a spirit-level dial inside a Compose-style canvas, in one of three layouts chosen by
 * LevelMode: a circular bullseye with roll and pitch bars, a single horizontal tube, or a
 * half-circle gauge against a target angle. drawLevelDial runs during composition. It resolves the
 * label strings and a readout string, keeps one Paint across recompositions and caches a draw
 * lambda until an input it captures changes. drawDialContent later runs inside that lambda. It
 * paints the rounded background and grid, hands off to the per-mode painter, then strokes the
 * border last. The shared Paint is mutable, so every text draw sets its own color and size first.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;

import com.norbelia.level.model.LevelMath;
import com.norbelia.level.model.LevelMode;
import com.norbelia.level.model.SensorReading;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.norbelia.level.R;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Holds only static drawing functions. It is declared abstract and nothing in it is ever
 * instantiated.
 */
public abstract class LevelDialCanvas {

    /**
     * Entry point for the restart scope registered at the end of drawLevelDial, which passes the
     * original changedFlags as i and defaultFlags as i2. ORing 1 into the flags sets bit 0, and
     * shouldExecute reads that bit, so a restart always reruns the body. i3 is not used.
     */
    public static Unit drawLevelDialRestartable(LevelMode levelMode, SensorReading sensorReading, double tolerance,
            double targetDeg, boolean highlighted, UiModifier modifier, int i, int i2, ComposerHandle composer, int i3) {
        // Forwards the same arguments to drawLevelDial. The restart path and the first call
        // therefore share one body.
        drawLevelDial(levelMode, sensorReading, tolerance, targetDeg, highlighted, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Composable body. changedFlags gives three bits per parameter, starting at bit 1, in
     * parameter order: levelMode, sensorReading, tolerance, targetDeg, highlighted, modifier.
     * Within each slot, the low value means "unchanged" and twice that means "changed". Bit 0x20
     * of defaultFlags means no modifier was supplied. When a slot is still zero, the composer is
     * asked directly and the answer is written into the dirty word.
     */
    public static final void drawLevelDial(LevelMode levelMode, SensorReading sensorReading, double tolerance,
            double targetDeg, boolean highlighted, UiModifier modifier, ComposerHandle composer, int changedFlags,
            int defaultFlags) {
        // dirty begins as the caller's flags and gains a resolved two-bit answer in every slot the
        // caller left open.
        int dirty = changedFlags;
        // The group key must stay the same on every call, or the composer cannot match this group
        // with the previous composition.
        ComposerHandle restartComposer = composer.startRestartGroup(-869568987);
        // Collect which parameters changed since the last composition
        if ((changedFlags & 6) == 0) {
            // Slot bits 1-2: 4 means levelMode changed and 2 means unchanged. The comparison uses
            // the ordinal, so only a switch to another mode counts as a change.
            dirty = (restartComposer.changedInt(levelMode.ordinal()) ? 4 : 2) | changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // Bit 0x40 picks the comparison for sensorReading: changedInstance when it is set,
            // changed otherwise. The result lands as 32 (changed) or 16 (unchanged).
            dirty |= ((changedFlags & 0x40) == 0 ? restartComposer.changed(sensorReading)
                    : restartComposer.changedInstance(sensorReading)) ? 32 : 16;
        }
        // tolerance uses the 0x180 slot: 256 means changed and 128 means unchanged.
        if ((changedFlags & 0x180) == 0) {
            dirty |= restartComposer.changedDouble(tolerance) ? 256 : 128;
        }
        // targetDeg uses the 0xc00 slot, written as 2048 or 1024.
        if ((changedFlags & 0xc00) == 0) {
            dirty |= restartComposer.changedDouble(targetDeg) ? 2048 : 1024;
        }
        // highlighted uses the 0x6000 slot, written as 16384 or 8192.
        if ((changedFlags & 0x6000) == 0) {
            dirty |= restartComposer.changedBoolean(highlighted) ? 16384 : 8192;
        }
        // A non-zero value means the caller supplied no modifier. The default is then substituted
        // only inside the executing branch.
        int modifierDefault = defaultFlags & 0x20;
        UiModifier currentModifier;
        // With a defaulted modifier, both bits of the slot (0x30000) are set. That value is
        // neither the "unchanged" nor the "changed" pattern, so the skip test in shouldExecute
        // cannot treat this slot as unchanged.
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((changedFlags & 0x30000) == 0) {
                dirty |= restartComposer.changed(modifier) ? 131072 : 65536;
            }
        }
        // 0x12493 masks bit 0 plus the low bit of each of the six slots. 74898 (0x12492) is
        // exactly "every slot unchanged, bit 0 clear". Only that combination lets the composer
        // skip the body. For example, with targetDeg changed, the 0xc00 slot holds 2048, bit 10 is
        // 0, the masked value differs from 74898, and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            // The default modifier is resolved here rather than earlier, so a skipped composition
            // never touches it.
            if (modifierDefault != 0) {
                currentModifier = UiModifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-869568987, dirty, -1,
                        "com.norbelia.level.ui.components.LevelDialCanvas (LevelDialCanvas.kt:42)");
            }
            // Both bar labels are resolved on every run, although only the BAR layout prints them.
            // The cached draw block captures them as plain strings.
            String barHorizontal = ResourceStrings.stringResource(R.string.barHorizontalLabel, restartComposer, 0);
            String barVertical = ResourceStrings.stringResource(R.string.barVerticalLabel, restartComposer, 0);
            Object[] formatArgs = new Object[2];
            // deviation is the absolute gap between the effective tilt and the target. For
            // example, a tilt of 31.2 and a target of 30 give 1.2 either way round. Only the
            // TARGET layout shows this readout.
            double deviation = Math.abs(sensorReading.getEffectiveTiltDeg() - targetDeg);
            int targetFormat = R.string.targetReadoutFormat;
            LevelMath math = LevelMath.INSTANCE;
            formatArgs[0] = math.formatFixed(targetDeg, 1);
            formatArgs[1] = math.formatFixed(deviation, 2);
            String targetReadout = ResourceStrings.formattedStringResource(targetFormat, formatArgs, restartComposer, 0);
            // The first remembered slot holds the Paint. It is created once and reused on later
            // compositions, so drawing does not allocate a new Paint each frame.
            Object remembered = restartComposer.rememberedValue();
            ComposerHandle.Companion composerCompanion = ComposerHandle.Companion;
            if (remembered == composerCompanion.empty()) {
                // Flag 1 is Paint.ANTI_ALIAS_FLAG. CENTER alignment makes every drawText x
                // coordinate in the painters the horizontal middle of the text.
                Paint newPaint = new Paint(1);
                remembered = newPaint;
                newPaint.setTextAlign(Paint.Align.CENTER);
                // Style 1 is Typeface.BOLD applied to the monospace family. The digits in readouts
                // therefore keep a fixed width.
                newPaint.setTypeface(Typeface.create(Typeface.MONOSPACE, 1));
                restartComposer.updateRememberedValue(remembered);
            }
            Paint paint = (Paint) remembered;
            // The canvas fills all the space the modifier allows. The two trailing arguments are
            // the call's own defaults.
            UiModifier canvasModifier = SizeModifiers.fillMaxSize(currentModifier, 0.0F, 1, null);
            // invalid ends up true when any value the lambda captures has changed. That covers
            // levelMode, sensorReading, tolerance, targetDeg and highlighted by their dirty slots,
            // and the Paint and the three strings by direct comparison. modifier is left out
            // because the lambda does not capture it. The composer-check calls also record the
            // current values, which is why they run even when an earlier term is already true.
            boolean changed = (dirty & 0x380) == 256
                    | ((dirty & 0xe) == 4 | ((dirty & 0x70) == 32
                    || (dirty & 0x40) != 0 && restartComposer.changedInstance(sensorReading)))
                    | restartComposer.changedInstance(paint)
                    | restartComposer.changed(barHorizontal);
            String barVerticalText = barVertical;
            // The "== changed value" tests read each slot in full. An "unchanged" or "defaulted"
            // slot therefore never forces a rebuild.
            boolean invalid = changed | restartComposer.changed(barVerticalText) | (dirty & 0x1c00) == 2048
                    | restartComposer.changed(targetReadout) | (dirty & 0xe000) == 16384;
            // The second remembered slot holds the draw block. It must be read right after the
            // Paint slot, in this fixed order, on every composition.
            Object drawBlock = restartComposer.rememberedValue();
            if (invalid || drawBlock == composerCompanion.empty()) {
                // Rebuilt only when invalid or on first composition. The lambda captures the
                // values current at this point, so a stale capture would draw old readings.
                Function1 block = drawScope -> drawDialContent(levelMode, sensorReading, tolerance, paint,
                        barHorizontal, barVerticalText, targetDeg, targetReadout, highlighted, (DrawingScope) drawScope);
                restartComposer.updateRememberedValue(block);
                drawBlock = block;
            }
            // Hands the cached block to the canvas, which calls it with its draw scope on each
            // draw pass.
            ComposeCanvas.canvas(canvasModifier, (Function1) drawBlock, restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached only when every input is unchanged. The previous canvas content is left as
            // it was.
            restartComposer.skipToGroupEnd();
        }
        // Copied to a final local so the restart lambda can capture the resolved modifier.
        UiModifier finalModifier = currentModifier;
        // endRestartGroup can return null. In that case no restart callback is registered.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // On restart, the same arguments are replayed with the original flags. The composer's
            // own flag value arrives as changedArg and is ignored by the restartable wrapper.
            restartScope.updateScope((composerArg, changedArg) -> drawLevelDialRestartable(levelMode, sensorReading,
                    tolerance, targetDeg, highlighted, finalModifier, changedFlags, defaultFlags,
                    (ComposerHandle) composerArg, changedArg));
        }
    }

    /**
     * Runs inside the canvas draw pass. It paints the background gradient and a grid, dispatches
     * to the painter for the mode, then strokes the border on top, so the border is never covered
     * by dial content. str and str2 are the horizontal and vertical bar labels and str3 is the
     * target readout. The method returns Unit so it can satisfy the Function1 draw block.
     */
    private static final Unit drawDialContent(
            LevelMode levelMode,
            SensorReading sensorReading,
            double tolerance,
            Paint paint,
            String str,
            String str2,
            double targetDeg,
            String str3,
            boolean highlighted,
            DrawingScope drawScope) {
        // Sizes and offsets are packed as x in the high and y in the low 32 bits
        float width = Float.intBitsToFloat((int) (drawScope.size() >> 32));
        // The mask keeps the low 32 bits, which hold height. Without it, the sign-extended high
        // bits would corrupt the float. The same x<<32 | y&0xffffffff packing is used for every
        // offset, size and corner radius below.
        float height = Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL));
        // A 20 dp corner radius, scaled by density, is shared by the background fill and the final
        // border so the two outlines match.
        float cornerX = drawScope.density() * 20.0F;
        float cornerY = drawScope.density() * 20.0F;
        long cornerRadius = CornerRadiusFactory.fromPacked(
                (long) Float.floatToRawIntBits(cornerX) << 32 | Float.floatToRawIntBits(cornerY) & 0xffffffffL);
        // The vertical gradient runs between two fixed colors. Size and offset are left at their
        // defaults, so the rectangle covers the whole canvas.
        DrawingScope.drawRoundRectWithBrush(drawScope,
                BrushFactory.Companion.verticalGradient(BrushFactory.Companion,
                        CollectionsKt.listOf(new Color2[]{Color2.box(ColorFactory.colorFromLong(4278654752L)),
                                Color2.box(ColorFactory.colorFromLong(4278986032L))}), 0.0F, 0.0F, 0, 14, null),
                0L, 0L, cornerRadius, 0.0F, null, null, 0, 246, null);
        // The grid step is 24 dp. For example, at density 2 on a 500 px wide canvas, vertical
        // lines fall at 48, 96 … 480. No line is drawn at 0 or at the far edge because the loops
        // start at one step and stop below the size.
        float gridStep = drawScope.density() * 24.0F;
        long gridColor = ColorFactory.colorFromInt(278188768);
        // Vertical grid lines run from y=0 to the full height at each x.
        for (float x = gridStep; x < width; x += gridStep) {
            long xBits = Float.floatToRawIntBits(x);
            DrawingScope.drawLineWithColor(drawScope, gridColor,
                    OffsetFactory.fromPacked(Float.floatToRawIntBits(0.0F) & 0xffffffffL | xBits << 32),
                    OffsetFactory.fromPacked((long) Float.floatToRawIntBits(x) << 32
                            | Float.floatToRawIntBits(height) & 0xffffffffL),
                    1.0F, 0, null, 0.0F, null, 0, 496, null);
        }
        // Horizontal grid lines run from x=0 to the full width at each y.
        for (float y = gridStep; y < height; y += gridStep) {
            DrawingScope.drawLineWithColor(drawScope, gridColor,
                    OffsetFactory.fromPacked((long) Float.floatToRawIntBits(0.0F) << 32
                            | Float.floatToRawIntBits(y) & 0xffffffffL),
                    OffsetFactory.fromPacked((long) Float.floatToRawIntBits(width) << 32
                            | Float.floatToRawIntBits(y) & 0xffffffffL),
                    1.0F, 0, null, 0.0F, null, 0, 496, null);
        }
        // Each mode passes only the values its painter uses. tolerance feeds all three, while
        // targetDeg and str3 reach only the TARGET layout.
        switch (levelMode) {
            case BULLSEYE:
                drawBullseye(drawScope, width, height, sensorReading, tolerance, paint);
                break;
            case BAR:
                drawBar(drawScope, width, height, sensorReading, tolerance, str, str2, paint);
                break;
            case TARGET:
                drawTarget(drawScope, width, height, sensorReading, tolerance, targetDeg, str3, paint);
                break;
            // Any other LevelMode value takes this branch, and the method then returns without
            // drawing the border.
            default:
                IllegalModeHandler.handle();
                return null;
        }

        // The border color and width depend only on highlighted: 2.5 dp when true and 1 dp
        // otherwise.
        long borderColor = ColorFactory.colorFromLong(highlighted ? 4294286859L : 4280171339L);

        float borderWidth = highlighted ? 2.5F : 1.0F;

        // This is a stroke of the scaled width with the library defaults. The rounded rectangle
        // then outlines the same full-size area as the background.
        StrokeStyle border = new StrokeStyle(drawScope.density() * borderWidth, 0.0F, 0, 0, null, 30, null);
        DrawingScope.drawRoundRectWithColor(drawScope, borderColor, 0L, 0L, cornerRadius, border, 0.0F, null, 0, 230,
                null);
        return Unit.INSTANCE;
    }

    /**
     * Lays out three parts inside the canvas: a roll bar across the top, a pitch bar down the
     * right edge, and a round dial in the remaining area. The dial shows a bubble placed by roll
     * and pitch. Status colors come from total tilt compared with tolerance and 2.5×tolerance.
     * Text at the end uses the shared Paint.
     */
    private static final void drawBullseye(DrawingScope drawScope, float width, float height,
            SensorReading sensorReading, double tolerance, Paint paint) {
        // Worked layout at density 1 on a 400×300 canvas: padding 16 and bar thickness 20. The
        // roll bar then spans x 60 to 350 (length 290). The pitch bar sits at x 364, starting at y
        // 48 with length 236.
        float padding = drawScope.density() * 16.0F;
        float barThickness = drawScope.density() * 20.0F;
        float rollStart = padding + drawScope.density() * 44.0F;
        float pitchX = width - padding - barThickness;
        float rollEnd = pitchX - drawScope.density() * 14.0F;
        // The roll bar length is floored at 80 dp. On narrow canvases it can then run past rollEnd
        // rather than collapse.
        drawRollIndicator(drawScope, rollStart, padding, Math.max(drawScope.density() * 80.0F, rollEnd - rollStart),
                barThickness, sensorReading.getRollDeg(), tolerance);
        float rollBottom = padding + barThickness;
        float pitchTop = rollBottom + drawScope.density() * 12.0F;
        // The pitch bar starts 12 dp below the roll bar. Its length is likewise floored at 80 dp.
        drawPitchIndicator(drawScope, pitchX, pitchTop, barThickness,
                Math.max(drawScope.density() * 80.0F, height - pitchTop - padding), sensorReading.getPitchDeg(),
                tolerance);
        // The dial area is what is left of the canvas after the pitch bar and the roll bar. With
        // the example sizes, it is 340 wide and 238.4 high, centered at (182.8, 166.4).
        float areaWidth = pitchX - 1.5F * padding;
        float areaHeight = height - rollBottom - 1.6F * padding;
        float centerX = 0.8F * padding + areaWidth / 2.0F;
        float centerY = rollBottom + 0.7F * padding + areaHeight / 2.0F;
        // The radius is 47% of the smaller side of the area but never below 52 dp. In the example,
        // 238.4×0.47 gives about 112.
        float radius = Math.max(drawScope.density() * 52.0F, Math.min(areaWidth, areaHeight) * 0.47F);
        double totalTiltDeg = sensorReading.getTotalTiltDeg();
        // There are three bands. At or below tolerance is level, and at or below 2.5×tolerance is
        // near. For example, with tolerance 0.5, a tilt of 1.0 is near and a tilt of 1.3 falls in
        // the third band.
        boolean isLevel = totalTiltDeg <= tolerance;
        boolean isNear = totalTiltDeg <= 2.5 * tolerance;
        long statusColor = isLevel ? ColorFactory.colorFromLong(4281652121L)
                : isNear ? ColorFactory.colorFromLong(4294688548L) : ColorFactory.colorFromLong(4281908728L);
        long statusDark = isLevel ? ColorFactory.colorFromLong(4279286145L)
                : isNear ? ColorFactory.colorFromLong(4294286859L) : ColorFactory.colorFromLong(4278355143L);
        DrawingScope.drawCircleWithBrush(drawScope,
                BrushFactory.Companion.radialGradient(BrushFactory.Companion,
                        CollectionsKt.listOf(new Color2[]{Color2.box(ColorFactory.colorFromLong(4279383620L)),
                                Color2.box(ColorFactory.colorFromLong(4278655523L))}),
                        OffsetFactory.fromPacked((long) Float.floatToRawIntBits(centerX) << 32
                                | Float.floatToRawIntBits(centerY) & 0xffffffffL), radius, 0, 8, null),
                radius,
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(centerX) << 32
                        | Float.floatToRawIntBits(centerY) & 0xffffffffL),
                0.0F, null, null, 0, 120, null);
        // The outer ring uses the status color at 45% alpha, so the dial edge tracks the level
        // state.
        long ringColor = Color2.copy(statusColor, 0.45F, 0.0F, 0.0F, 0.0F, 14, null);
        long centerXBits = Float.floatToRawIntBits(centerX);
        DrawingScope.drawCircleWithColor(drawScope, ringColor, radius,
                OffsetFactory.fromPacked(Float.floatToRawIntBits(centerY) & 0xffffffffL | centerXBits << 32), 0.0F,
                new StrokeStyle(drawScope.density() * 2.0F, 0.0F, 0, 0, null, 30, null), null, 0, 104, null);
        // Concentric guide rings are drawn at 24%, 52% and 78% of the radius. Only the innermost
        // one takes the status color and a thicker 1.8 dp stroke.
        Iterator iterator = CollectionsKt.listOf(new Float[]{0.24F, 0.52F, 0.78F}).iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // An index counter that has gone negative is routed to throwIndexOverflow before any
            // use.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            float fraction = ((Number) next).floatValue();
            long innerRingColor;
            if (index == 0) {
                innerRingColor = Color2.copy(statusColor, 0.75F, 0.0F, 0.0F, 0.0F, 14, null);
            } else {
                innerRingColor = ColorFactory.colorFromInt(1167381216);
            }
            float ringRadius = radius * fraction;
            long ringCenter = OffsetFactory.fromPacked((long) Float.floatToRawIntBits(centerX) << 32
                    | Float.floatToRawIntBits(centerY) & 0xffffffffL);
            StrokeStyle ringStroke = new StrokeStyle(index == 0 ? drawScope.density() * 1.8F
                    : drawScope.density() * 1.0F, 0.0F, 0, 0, null, 30, null);
            DrawingScope.drawCircleWithColor(drawScope, innerRingColor, ringRadius, ringCenter, 0.0F, ringStroke, null,
                    0, 104, null);
            index = nextIndex;
        }
        // Ticks fall every 15° from 0 to 345, since 360 is excluded. Angle 0 points along +x, and
        // because screen y grows downward, 90° points straight down.
        IntProgression ticks = RangesKt.step(RangesKt.until(0, 360), 15);
        int angleDeg = ticks.getFirst();
        int lastDeg = ticks.getLast();
        int stepDeg = ticks.getStep();
        // The loop body runs only for a non-empty progression in the step's direction. It exits on
        // the exact last value, so it never steps past 345.
        if (stepDeg > 0 && angleDeg <= lastDeg || stepDeg < 0 && lastDeg <= angleDeg) {
            while (true) {
                double rad = angleDeg * 3.141592653589793 / 180.0;
                // Tick length depends on the angle class. Multiples of 90 start at 0.84r, other
                // multiples of 45 start at 0.88r, and the rest start at 0.93r. All end at 0.99r,
                // so major ticks are the longest.
                boolean isMajor = angleDeg % 90 == 0;
                boolean isMid = angleDeg % 45 == 0;
                double innerRadius = radius * (isMajor ? 0.84F : isMid ? 0.88F : 0.93F);
                double cos = Math.cos(rad);
                float innerY = (float) (innerRadius * Math.sin(rad)) + centerY;
                long innerXBits = Float.floatToRawIntBits((float) (innerRadius * cos) + centerX);
                long tickStart = OffsetFactory.fromPacked(Float.floatToRawIntBits(innerY) & 0xffffffffL
                        | innerXBits << 32);
                double outerRadius = radius * 0.99F;
                float outerX = (float) (Math.cos(rad) * outerRadius) + centerX;
                float outerY = (float) (outerRadius * Math.sin(rad)) + centerY;
                long outerXBits = Float.floatToRawIntBits(outerX);
                long tickEnd = OffsetFactory.fromPacked(Float.floatToRawIntBits(outerY) & 0xffffffffL
                        | outerXBits << 32);
                long tickColor = isMajor ? ColorFactory.colorFromLong(4294688548L)
                        : ColorFactory.colorFromInt(1724634593);
                float density = drawScope.density();
                DrawingScope.drawLineWithColor(drawScope, tickColor, tickStart, tickEnd,
                        isMajor ? density * 2.0F : density * 1.0F,
                        DrawDefaults.Companion.roundCap(), null, 0.0F, null, 0, 480, null);
                if (angleDeg == lastDeg) {
                    break;
                }
                angleDeg += stepDeg;
            }
        }
        // The crosshair arms reach 0.82 of the radius each way from the center.
        long crossColor = ColorFactory.colorFromInt(1083495136);
        float crossHalf = 0.82F * radius;
        DrawingScope.drawLineWithColor(drawScope, crossColor,
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(centerX - crossHalf) << 32
                        | Float.floatToRawIntBits(centerY) & 0xffffffffL),
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(centerX + crossHalf) << 32
                        | Float.floatToRawIntBits(centerY) & 0xffffffffL),
                drawScope.density() * 1.0F, 0, null, 0.0F, null, 0, 496, null);
        long verticalCrossColor = ColorFactory.colorFromInt(1083495136);
        long verticalStart = OffsetFactory.fromPacked((long) Float.floatToRawIntBits(centerX) << 32
                | Float.floatToRawIntBits(centerY - crossHalf) & 0xffffffffL);
        long verticalXBits = Float.floatToRawIntBits(centerX);
        DrawingScope.drawLineWithColor(drawScope, verticalCrossColor, verticalStart,
                OffsetFactory.fromPacked(Float.floatToRawIntBits(crossHalf + centerY) & 0xffffffffL
                        | verticalXBits << 32),
                drawScope.density() * 1.0F, 0, null, 0.0F, null, 0, 496, null);
        // Full scale is 20° per axis. Pitch is negated, so a positive pitch moves the bubble up
        // the screen.
        double bubbleX = RangesKt.coerceIn(sensorReading.getRollDeg() / 20.0, -1.0, 1.0);
        double bubbleY = RangesKt.coerceIn(-sensorReading.getPitchDeg() / 20.0, -1.0, 1.0);
        // Clamping each axis alone still allows the corners. For example, roll 20 and pitch 20
        // give (1, −1) with length 1.414, and scaling gives about (0.707, −0.707). A case already
        // on the circle is left alone, such as roll 12 and pitch 16, which give (0.6, −0.8) with
        // length exactly 1.
        double hypot = Math.hypot(bubbleX, bubbleY);
        // Keep the bubble inside the unit circle
        if (hypot > 1.0) {
            bubbleX /= hypot;
            bubbleY /= hypot;
        }
        // The bubble radius is 0.21r. Its travel is 0.72r − 0.45×0.21r ≈ 0.6255r, so at full
        // deflection the bubble stays inside the outer ring.
        float bubbleRadius = 0.21F * radius;
        double travel = radius * 0.72F - 0.45F * bubbleRadius;
        float bubbleCenterX = (float) (bubbleX * travel) + centerX;
        float bubbleCenterY = (float) (bubbleY * travel) + centerY;
        BrushFactory.Companion brushCompanion = BrushFactory.Companion;
        Color2[] bubbleColors = new Color2[3];
        Color2[] glowColors = new Color2[2];
        // The glow fades from the status color at 42% alpha to transparent over 1.9 bubble radii.
        // It is drawn before the bubble so it appears behind it.
        glowColors[0] = Color2.box(Color2.copy(statusColor, 0.42F, 0.0F, 0.0F, 0.0F, 14, null));
        Color2.Companion colorCompanion = Color2.Companion;
        glowColors[1] = Color2.box(colorCompanion.transparentColor());
        List glowList = CollectionsKt.listOf(glowColors);
        int bubbleXBits = Float.floatToRawIntBits(bubbleCenterX);
        long glowCenter = OffsetFactory.fromPacked(Float.floatToRawIntBits(bubbleCenterY) & 0xffffffffL
                | (long) bubbleXBits << 32);
        float glowRadius = bubbleRadius * 1.9F;
        BrushFactory glowBrush = BrushFactory.Companion.radialGradient(brushCompanion, glowList, glowCenter,
                glowRadius, 0, 8, null);
        long glowXBits = Float.floatToRawIntBits(bubbleCenterX);
        DrawingScope.drawCircleWithBrush(drawScope, glowBrush, glowRadius,
                OffsetFactory.fromPacked(Float.floatToRawIntBits(bubbleCenterY) & 0xffffffffL | glowXBits << 32),
                0.0F, null, null, 0, 120, null);
        bubbleColors[0] = Color2.box(ColorFactory.colorFromLong(4293918716L));
        bubbleColors[1] = Color2.box(statusColor);
        bubbleColors[2] = Color2.box(statusDark);
        List bubbleList = CollectionsKt.listOf(bubbleColors);
        // The bubble gradient's center is shifted up-left by 0.28 bubble radius, toward the
        // highlight dot placed 0.3 radius in the same direction.
        float gradientShift = 0.28F * bubbleRadius;
        long gradientXBits = Float.floatToRawIntBits(bubbleCenterX - gradientShift);
        DrawingScope.drawCircleWithBrush(drawScope,
                BrushFactory.Companion.radialGradient(brushCompanion, bubbleList,
                        OffsetFactory.fromPacked(Float.floatToRawIntBits(bubbleCenterY - gradientShift) & 0xffffffffL
                                | gradientXBits << 32), bubbleRadius * 1.35F, 0, 8, null),
                bubbleRadius,
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(bubbleCenterX) << 32
                        | Float.floatToRawIntBits(bubbleCenterY) & 0xffffffffL),
                0.0F, null, null, 0, 120, null);
        long highlightColor = Color2.copy(colorCompanion.whiteColor(), 0.72F, 0.0F, 0.0F, 0.0F, 14, null);
        float highlightShift = 0.3F * bubbleRadius;
        DrawingScope.drawCircleWithColor(drawScope, highlightColor, bubbleRadius * 0.26F,
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(bubbleCenterX - highlightShift) << 32
                        | Float.floatToRawIntBits(bubbleCenterY - highlightShift) & 0xffffffffL),
                0.0F, null, null, 0, 120, null);
        // A small fixed dot marks the true center, drawn on top of the bubble.
        DrawingScope.drawCircleWithColor(drawScope, Color2.copy(colorCompanion.whiteColor(), 0.65F, 0.0F, 0.0F, 0.0F,
                14, null), drawScope.density() * 2.5F,
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(centerX) << 32
                        | Float.floatToRawIntBits(centerY) & 0xffffffffL),
                0.0F, null, null, 0, 120, null);
        // The paint color and size are reset here because other painters and earlier frames leave
        // their own values in the shared Paint.
        paint.setColor(ColorFactory.toArgb(ColorFactory.colorFromLong(4287931320L)));

        paint.setTextSize(drawScope.density() * 10.0F);
        // "X" is centered 12 dp left of the roll bar's start. "Y" is centered over the pitch bar,
        // 4 dp above its top.
        AndroidCanvas_androidKt.getNativeCanvas(drawScope.drawContext().getCanvas()).drawText("X",
                rollStart - drawScope.density() * 12.0F, padding + barThickness * 0.72F, paint);
        AndroidCanvas_androidKt.getNativeCanvas(drawScope.drawContext().getCanvas()).drawText("Y",
                pitchX + barThickness * 0.5F, pitchTop - drawScope.density() * 4.0F, paint);
    }

    /**
     * Draws a single horizontal tube level driven by getBarAngleDeg. A dashed reference line and a
     * rotated line show the angle. The bubble slides along the tube with ±25° full scale, and the
     * label and scale text are drawn with the shared Paint. str is shown when the bar is
     * horizontal and str2 when getBarIsVertical is true.
     */
    private static final void drawBar(DrawingScope drawScope, float width, float height, SensorReading sensorReading,
            double tolerance, String str, String str2, Paint paint) {
        float centerX = width / 2.0F;
        float centerY = height / 2.0F;
        // Uses the same three-band status test as the bullseye, on the absolute bar angle.
        double absAngle = Math.abs(sensorReading.getBarAngleDeg());
        boolean isLevel = absAngle <= tolerance;
        boolean isNear = absAngle <= 2.5 * tolerance;
        long statusColor;
        if (isLevel) {
            statusColor = ColorFactory.colorFromLong(4281652121L);
        } else if (isNear) {
            statusColor = ColorFactory.colorFromLong(4294688548L);
        } else {
            statusColor = ColorFactory.colorFromLong(4281908728L);
        }
        // The dashed reference line marks the level position. It spans the canvas at mid-height
        // with a 24 dp margin at both ends.
        long guideColor = ColorFactory.colorFromInt(1167381216);
        long guideStart = OffsetFactory.fromPacked((long) Float.floatToRawIntBits(drawScope.density() * 24.0F) << 32
                | Float.floatToRawIntBits(centerY) & 0xffffffffL);
        long guideEndXBits = Float.floatToRawIntBits(width - drawScope.density() * 24.0F);
        DrawingScope.drawLineWithColor(drawScope, guideColor, guideStart,
                OffsetFactory.fromPacked(Float.floatToRawIntBits(centerY) & 0xffffffffL | guideEndXBits << 32),
                drawScope.density() * 1.2F, 0,
                PathEffectFactory.Companion.dashed(PathEffectFactory.Companion, new float[]{10.0F, 8.0F}, 0.0F, 2, null),
                0.0F, null, 0, 464, null);
        // The canvas is rotated by the negated bar angle about the canvas center.
        float rotation = (float) -sensorReading.getBarAngleDeg();
        long pivot = OffsetFactory.fromPacked((long) Float.floatToRawIntBits(centerX) << 32
                | Float.floatToRawIntBits(centerY) & 0xffffffffL);
        DrawingContext context = drawScope.drawContext();
        long previousSize = context.getSize();
        // The canvas is saved before the rotation so that everything drawn after this block is
        // unrotated.
        context.getCanvas().save();
        try {
            // Tilted line showing the current bar angle
            context.getTransform().rotate(rotation, pivot);
            DrawingScope.drawLineWithColor(drawScope, Color2.copy(statusColor, 0.55F, 0.0F, 0.0F, 0.0F, 14, null),
                    OffsetFactory.fromPacked((long) Float.floatToRawIntBits(drawScope.density() * 32.0F) << 32
                            | Float.floatToRawIntBits(centerY) & 0xffffffffL),
                    OffsetFactory.fromPacked((long) Float.floatToRawIntBits(width - drawScope.density() * 32.0F) << 32
                            | Float.floatToRawIntBits(centerY) & 0xffffffffL),
                    drawScope.density() * 2.0F, DrawDefaults.Companion.roundCap(), null, 0.0F, null, 0, 480, null);
        } finally {
            // This runs in finally, so the canvas is restored and the draw size reset even if
            // drawing the rotated line throws.
            context.getCanvas().restore();
            context.setSize(previousSize);
        }
        // The tube width is capped at 320 dp and otherwise leaves 24 dp per side. Corners of half
        // the height make the ends fully round.
        float tubeWidth = Math.min(width - drawScope.density() * 48.0F, drawScope.density() * 320.0F);
        float tubeHeight = drawScope.density() * 68.0F;
        float tubeLeft = centerX - tubeWidth / 2.0F;
        float tubeHalfHeight = tubeHeight / 2.0F;
        float tubeTop = centerY - tubeHalfHeight;
        long tubeCorner = CornerRadiusFactory.fromPacked((long) Float.floatToRawIntBits(tubeHalfHeight) << 32
                | Float.floatToRawIntBits(tubeHalfHeight) & 0xffffffffL);
        BrushFactory.Companion brushCompanion = BrushFactory.Companion;
        DrawingScope.drawRoundRectWithBrush(drawScope,
                BrushFactory.Companion.verticalGradient(brushCompanion,
                        CollectionsKt.listOf(new Color2[]{Color2.box(ColorFactory.colorFromLong(4278856246L)),
                                Color2.box(ColorFactory.colorFromLong(4279517774L)),
                                Color2.box(ColorFactory.colorFromLong(4278854704L))}), 0.0F, 0.0F, 0, 14, null),
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(tubeLeft) << 32
                        | Float.floatToRawIntBits(tubeTop) & 0xffffffffL),
                SizeFactory.fromPacked((long) Float.floatToRawIntBits(tubeWidth) << 32
                        | Float.floatToRawIntBits(tubeHeight) & 0xffffffffL),
                tubeCorner, 0.0F, null, null, 0, 240, null);
        DrawingScope.drawRoundRectWithColor(drawScope, Color2.copy(statusColor, 0.5F, 0.0F, 0.0F, 0.0F, 14, null),
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(tubeLeft) << 32
                        | Float.floatToRawIntBits(tubeTop) & 0xffffffffL),
                SizeFactory.fromPacked((long) Float.floatToRawIntBits(tubeWidth) << 32
                        | Float.floatToRawIntBits(tubeHeight) & 0xffffffffL),
                tubeCorner, new StrokeStyle(drawScope.density() * 2.0F, 0.0F, 0, 0, null, 30, null), 0.0F, null, 0,
                224, null);
        float bubbleWidth = drawScope.density() * 68.0F;
        float bubbleHeight = tubeHeight - drawScope.density() * 12.0F;
        // The bubble offset is clamp(angle/25, −1, 1) times the free half-length minus an 8 dp
        // margin. For example, at density 1 with a 320 px tube, the travel is (320−68)/2−8 = 118,
        // so an angle of 12.5° moves the bubble 59 px right of center.
        float bubbleCenterX = centerX
                + (float) (RangesKt.coerceIn(sensorReading.getBarAngleDeg() / 25.0, -1.0, 1.0)
                * ((tubeWidth - bubbleWidth) / 2.0F - drawScope.density() * 8.0F));
        Color2[] bubbleColors = new Color2[3];
        Color2 bubbleLight = Color2.box(ColorFactory.colorFromLong(4293328890L));
        Color2 bubbleMid = Color2.box(statusColor);
        bubbleColors[0] = bubbleLight;
        bubbleColors[1] = bubbleMid;
        // The lowest stop is the status color at 72% alpha, which darkens the bottom of the
        // bubble.
        bubbleColors[2] = Color2.box(Color2.copy(statusColor, 0.72F, 0.0F, 0.0F, 0.0F, 14, null));
        BrushFactory bubbleBrush = BrushFactory.Companion.verticalGradient(brushCompanion,
                CollectionsKt.listOf(bubbleColors), 0.0F, 0.0F, 0, 14, null);
        float bubbleTop = drawScope.density() * 6.0F + tubeTop;
        // The bubble is inset 6 dp top and bottom inside the 68 dp tube, leaving it 56 dp tall.
        long bubbleTopLeft = OffsetFactory.fromPacked((long) Float.floatToRawIntBits(bubbleCenterX - bubbleWidth / 2.0F)
                << 32 | Float.floatToRawIntBits(bubbleTop) & 0xffffffffL);
        long bubbleSize = SizeFactory.fromPacked((long) Float.floatToRawIntBits(bubbleWidth) << 32
                | Float.floatToRawIntBits(bubbleHeight) & 0xffffffffL);
        float bubbleCorner = bubbleHeight / 2.0F;
        DrawingScope.drawRoundRectWithBrush(drawScope, bubbleBrush, bubbleTopLeft, bubbleSize,
                CornerRadiusFactory.fromPacked((long) Float.floatToRawIntBits(bubbleCorner) << 32
                        | Float.floatToRawIntBits(bubbleCorner) & 0xffffffffL),
                0.0F, null, null, 0, 240, null);
        long shineColor = Color2.copy(Color2.Companion.whiteColor(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
        float shineTop = drawScope.density() * 11.0F + tubeTop;
        long shineTopLeft = OffsetFactory.fromPacked((long) Float.floatToRawIntBits(bubbleCenterX - 0.34F * bubbleWidth)
                << 32 | Float.floatToRawIntBits(shineTop) & 0xffffffffL);
        float shineHeight = drawScope.density() * 6.0F;
        long shineSize = SizeFactory.fromPacked((long) Float.floatToRawIntBits(0.68F * bubbleWidth) << 32
                | Float.floatToRawIntBits(shineHeight) & 0xffffffffL);
        float shineCornerX = drawScope.density() * 3.0F;
        float shineCornerY = drawScope.density() * 3.0F;
        DrawingScope.drawRoundRectWithColor(drawScope, shineColor, shineTopLeft, shineSize,
                CornerRadiusFactory.fromPacked((long) Float.floatToRawIntBits(shineCornerX) << 32
                        | Float.floatToRawIntBits(shineCornerY) & 0xffffffffL),
                null, 0.0F, null, 0, 240, null);
        // The center markers sit ±0.54 bubble widths from the center. That is slightly outside the
        // bubble's ±0.5 half-width, so a centered bubble fits between them.
        float markerOffset = bubbleWidth * 0.54F;
        long markerColor = ColorFactory.colorFromLong(3438869244L);
        float leftMarkerX = centerX - markerOffset;
        long leftMarkerStart = OffsetFactory.fromPacked((long) Float.floatToRawIntBits(leftMarkerX) << 32
                | Float.floatToRawIntBits(tubeTop) & 0xffffffffL);
        float tubeBottom = tubeTop + tubeHeight;
        DrawingScope.drawLineWithColor(drawScope, markerColor, leftMarkerStart,
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(leftMarkerX) << 32
                        | Float.floatToRawIntBits(tubeBottom) & 0xffffffffL),
                drawScope.density() * 2.0F, 0, null, 0.0F, null, 0, 496, null);
        long rightMarkerColor = ColorFactory.colorFromLong(3438869244L);
        float rightMarkerX = markerOffset + centerX;
        DrawingScope.drawLineWithColor(drawScope, rightMarkerColor,
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(rightMarkerX) << 32
                        | Float.floatToRawIntBits(tubeTop) & 0xffffffffL),
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(rightMarkerX) << 32
                        | Float.floatToRawIntBits(tubeBottom) & 0xffffffffL),
                drawScope.density() * 2.0F, 0, null, 0.0F, null, 0, 496, null);
        // The orientation label takes the status color, 16 dp above the tube.
        paint.setColor(ColorFactory.toArgb(statusColor));
        paint.setTextSize(drawScope.density() * 12.0F);
        // The label is picked at draw time from the reading's getBarIsVertical flag.
        AndroidCanvas_androidKt.getNativeCanvas(drawScope.drawContext().getCanvas()).drawText(
                sensorReading.getBarIsVertical() ? str2 : str, centerX, tubeTop - drawScope.density() * 16.0F, paint);
        // The scale text uses a fixed color and 11 dp size. It sits 22 dp below the tube, and the
        // end labels are inset 18 dp from the tube ends to match the ±25° full scale.
        paint.setColor(ColorFactory.toArgb(ColorFactory.colorFromLong(4287931320L)));
        paint.setTextSize(drawScope.density() * 11.0F);
        float scaleLabelY = tubeBottom + drawScope.density() * 22.0F;
        AndroidCanvas_androidKt.getNativeCanvas(drawScope.drawContext().getCanvas()).drawText("-25\u00b0",
                drawScope.density() * 18.0F + tubeLeft, scaleLabelY, paint);
        AndroidCanvas_androidKt.getNativeCanvas(drawScope.drawContext().getCanvas()).drawText("0.0\u00b0", centerX, scaleLabelY,
                paint);
        AndroidCanvas_androidKt.getNativeCanvas(drawScope.drawContext().getCanvas()).drawText("+25\u00b0",
                tubeLeft + tubeWidth - drawScope.density() * 18.0F, scaleLabelY, paint);
    }

    /**
     * A horizontal bubble bar: the track fill and its outline share one rounded rectangle, then a
     * gradient bubble and two center markers follow. The bubble color has only two states, with
     * the tolerance test on the absolute angle.
     */
    private static final void drawRollIndicator(DrawingScope drawScope, float left, float top, float length,
            float thickness, double angleDeg, double tolerance) {
        // Half the thickness as the corner radius gives pill-shaped ends.
        float cornerSize = thickness / 2.0F;
        long corner = CornerRadiusFactory.fromPacked((long) Float.floatToRawIntBits(cornerSize) << 32
                | Float.floatToRawIntBits(cornerSize) & 0xffffffffL);
        long bubbleColor = ColorFactory.colorFromLong(Math.abs(angleDeg) <= tolerance ? 4281652121L : 4281908728L);
        DrawingScope.drawRoundRectWithColor(drawScope, ColorFactory.colorFromLong(4278854704L),
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(left) << 32
                        | Float.floatToRawIntBits(top) & 0xffffffffL),
                SizeFactory.fromPacked((long) Float.floatToRawIntBits(length) << 32
                        | Float.floatToRawIntBits(thickness) & 0xffffffffL),
                corner, null, 0.0F, null, 0, 240, null);
        DrawingScope.drawRoundRectWithColor(drawScope, ColorFactory.colorFromLong(4280502105L),
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(left) << 32
                        | Float.floatToRawIntBits(top) & 0xffffffffL),
                SizeFactory.fromPacked((long) Float.floatToRawIntBits(length) << 32
                        | Float.floatToRawIntBits(thickness) & 0xffffffffL),
                corner, new StrokeStyle(drawScope.density() * 1.0F, 0.0F, 0, 0, null, 30, null), 0.0F, null, 0, 224,
                null);
        // Full scale is 20°. Positive angles move the bubble right.
        double position = RangesKt.coerceIn(angleDeg / 20.0, -1.0, 1.0);
        // The bubble is 1.55× as long as the bar is thick. Its travel leaves a 3 dp margin at each
        // end. For example, with thickness 20 and length 290, the bubble is 31 long and the travel
        // is 126.5, so 10° shifts it 63.25 px.
        float bubbleLength = 1.55F * thickness;
        float travel = (length - bubbleLength) / 2.0F - drawScope.density() * 3.0F;
        float centerX = left + length / 2.0F;
        BrushFactory.Companion brushCompanion = BrushFactory.Companion;
        Color2[] colors = new Color2[2];
        colors[0] = Color2.box(Color2.copy(bubbleColor, 0.95F, 0.0F, 0.0F, 0.0F, 14, null));
        colors[1] = Color2.box(Color2.copy(bubbleColor, 0.65F, 0.0F, 0.0F, 0.0F, 14, null));
        BrushFactory brush = BrushFactory.Companion.verticalGradient(brushCompanion, CollectionsKt.listOf(colors), 0.0F,
                0.0F, 0, 14, null);
        // The bubble is inset 2.5 dp from the track edge and is 5 dp thinner than the track, so it
        // sits centered across the track.
        float bubbleTop = top + drawScope.density() * 2.5F;
        long bubbleTopLeft = OffsetFactory.fromPacked(
                (long) Float.floatToRawIntBits((float) (position * travel) + centerX - bubbleLength / 2.0F) << 32
                        | Float.floatToRawIntBits(bubbleTop) & 0xffffffffL);
        float bubbleThickness = thickness - drawScope.density() * 5.0F;
        long bubbleSize = SizeFactory.fromPacked((long) Float.floatToRawIntBits(bubbleLength) << 32
                | Float.floatToRawIntBits(bubbleThickness) & 0xffffffffL);
        long cornerBits = Float.floatToRawIntBits(cornerSize);
        DrawingScope.drawRoundRectWithBrush(drawScope, brush, bubbleTopLeft, bubbleSize,
                CornerRadiusFactory.fromPacked(Float.floatToRawIntBits(cornerSize) & 0xffffffffL | cornerBits << 32),
                0.0F, null, null, 0, 240, null);
        // The markers are placed 0.52 bubble lengths from the center, just outside the bubble's
        // half-length of 0.5.
        float markerOffset = bubbleLength * 0.52F;
        long markerColor = ColorFactory.colorFromLong(2583231228L);
        float leftMarkerX = centerX - markerOffset;
        long leftMarkerStart = OffsetFactory.fromPacked((long) Float.floatToRawIntBits(leftMarkerX) << 32
                | Float.floatToRawIntBits(top) & 0xffffffffL);
        float bottom = top + thickness;
        DrawingScope.drawLineWithColor(drawScope, markerColor, leftMarkerStart,
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(leftMarkerX) << 32
                        | Float.floatToRawIntBits(bottom) & 0xffffffffL),
                drawScope.density() * 1.2F, 0, null, 0.0F, null, 0, 496, null);
        long rightMarkerColor = ColorFactory.colorFromLong(2583231228L);
        float rightMarkerX = centerX + markerOffset;
        DrawingScope.drawLineWithColor(drawScope, rightMarkerColor,
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(rightMarkerX) << 32
                        | Float.floatToRawIntBits(top) & 0xffffffffL),
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(rightMarkerX) << 32
                        | Float.floatToRawIntBits(bottom) & 0xffffffffL),
                drawScope.density() * 1.2F, 0, null, 0.0F, null, 0, 496, null);
    }

    /**
     * The vertical counterpart of drawRollIndicator. Width and height are swapped, and the
     * position is measured along y from the bar's center.
     */
    private static final void drawPitchIndicator(DrawingScope drawScope, float left, float top, float thickness,
            float length, double angleDeg, double tolerance) {
        float cornerSize = thickness / 2.0F;
        long corner = CornerRadiusFactory.fromPacked((long) Float.floatToRawIntBits(cornerSize) << 32
                | Float.floatToRawIntBits(cornerSize) & 0xffffffffL);
        long bubbleColor = ColorFactory.colorFromLong(Math.abs(angleDeg) <= tolerance ? 4281652121L : 4281908728L);
        DrawingScope.drawRoundRectWithColor(drawScope, ColorFactory.colorFromLong(4278854704L),
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(left) << 32
                        | Float.floatToRawIntBits(top) & 0xffffffffL),
                SizeFactory.fromPacked((long) Float.floatToRawIntBits(thickness) << 32
                        | Float.floatToRawIntBits(length) & 0xffffffffL),
                corner, null, 0.0F, null, 0, 240, null);
        DrawingScope.drawRoundRectWithColor(drawScope, ColorFactory.colorFromLong(4280502105L),
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(left) << 32
                        | Float.floatToRawIntBits(top) & 0xffffffffL),
                SizeFactory.fromPacked((long) Float.floatToRawIntBits(thickness) << 32
                        | Float.floatToRawIntBits(length) & 0xffffffffL),
                corner, new StrokeStyle(drawScope.density() * 1.0F, 0.0F, 0, 0, null, 30, null), 0.0F, null, 0, 224,
                null);
        // The angle is negated, so a positive angle moves the bubble up the screen, matching the
        // bullseye bubble's pitch direction.
        double position = RangesKt.coerceIn(-angleDeg / 20.0, -1.0, 1.0);
        float bubbleLength = 1.55F * thickness;
        float travel = (length - bubbleLength) / 2.0F - drawScope.density() * 3.0F;
        float centerY = top + length / 2.0F;
        BrushFactory.Companion brushCompanion = BrushFactory.Companion;
        Color2[] colors = new Color2[2];
        colors[0] = Color2.box(Color2.copy(bubbleColor, 0.95F, 0.0F, 0.0F, 0.0F, 14, null));
        colors[1] = Color2.box(Color2.copy(bubbleColor, 0.65F, 0.0F, 0.0F, 0.0F, 14, null));
        // The gradient runs horizontally, across the bar's thickness, in the same way the roll
        // bubble's vertical gradient runs across its own thickness.
        BrushFactory brush = BrushFactory.Companion.horizontalGradient(brushCompanion, CollectionsKt.listOf(colors), 0.0F,
                0.0F, 0, 14, null);
        // x is inset 2.5 dp from the bar's left edge. y centers the bubble at centerY plus its
        // offset.
        long bubbleTopLeft = OffsetFactory.fromPacked(
                (long) Float.floatToRawIntBits(left + drawScope.density() * 2.5F) << 32
                        | Float.floatToRawIntBits((float) (position * travel) + centerY - bubbleLength / 2.0F)
                        & 0xffffffffL);
        // The bubble is 5 dp narrower than the bar and 1.55 thicknesses long.
        long bubbleSize = SizeFactory.fromPacked((long) Float.floatToRawIntBits(thickness - drawScope.density() * 5.0F)
                << 32 | Float.floatToRawIntBits(bubbleLength) & 0xffffffffL);
        long cornerBits = Float.floatToRawIntBits(cornerSize);
        DrawingScope.drawRoundRectWithBrush(drawScope, brush, bubbleTopLeft, bubbleSize,
                CornerRadiusFactory.fromPacked(Float.floatToRawIntBits(cornerSize) & 0xffffffffL | cornerBits << 32),
                0.0F, null, null, 0, 240, null);
        // The marker lines here are horizontal, spanning the bar's thickness above and below the
        // center.
        float markerOffset = bubbleLength * 0.52F;
        long markerColor = ColorFactory.colorFromLong(2583231228L);
        float upperMarkerY = centerY - markerOffset;
        long upperMarkerStart = OffsetFactory.fromPacked((long) Float.floatToRawIntBits(left) << 32
                | Float.floatToRawIntBits(upperMarkerY) & 0xffffffffL);
        float right = left + thickness;
        DrawingScope.drawLineWithColor(drawScope, markerColor, upperMarkerStart,
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(right) << 32
                        | Float.floatToRawIntBits(upperMarkerY) & 0xffffffffL),
                drawScope.density() * 1.2F, 0, null, 0.0F, null, 0, 496, null);
        long lowerMarkerColor = ColorFactory.colorFromLong(2583231228L);
        float lowerMarkerY = centerY + markerOffset;
        DrawingScope.drawLineWithColor(drawScope, lowerMarkerColor,
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(left) << 32
                        | Float.floatToRawIntBits(lowerMarkerY) & 0xffffffffL),
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(right) << 32
                        | Float.floatToRawIntBits(lowerMarkerY) & 0xffffffffL),
                drawScope.density() * 1.2F, 0, null, 0.0F, null, 0, 496, null);
    }

    /**
     * Draws a half-circle gauge from 0° at the left to 90° at the right, mapping each tilt degree
     * to two arc degrees. It shows a tolerance band around the target, labelled ticks, a dashed
     * target line and a needle for the effective tilt. drawDialContent passes the tolerance as
     * bullseyeTolerance and targetDeg as dialFullScale.
     */
    private static final void drawTarget(
            DrawingScope drawScope, float width, float height, SensorReading sensorReading,
            double bullseyeTolerance, double dialFullScale, String str, Paint textPaint) {
        // The pivot sits at horizontal center, 78% down the canvas, so the upper semicircle fits
        // above it.
        float width2 = width / 2.0F;
        float y = 0.78F * height;

        // For example, a 400×300 canvas gives min(144, 168) = 144 for the radius, and its floor is
        // 68 dp.
        float radius = Math.max(drawScope.density() * 68.0F, Math.min(0.36F * width, 0.56F * height));

        // Both tilt and target are clamped to 0..90, so the needle and the target line always stay
        // on the drawn half-circle.
        double tilt = RangesKt.coerceIn(sensorReading.getEffectiveTiltDeg(), 0.0, 90.0);

        double target = RangesKt.coerceIn(dialFullScale, 0.0, 90.0);
        // The needle color uses a plain ±bullseyeTolerance test around the target, narrower than
        // the band drawn below.
        boolean inBand = Math.abs(tilt - target) <= bullseyeTolerance;

        long statusColor = inBand ? ColorFactory.colorFromLong(4281652121L)
                : ColorFactory.colorFromLong(4281908728L);

        long arcStart = OffsetFactory.fromPacked((long) Float.floatToRawIntBits(width2 - radius) << 32
                | Float.floatToRawIntBits(y - radius) & 0xffffffffL);
        float diameter = 2.0F * radius;
        long arcSize = SizeFactory.fromPacked((long) Float.floatToRawIntBits(diameter) << 32
                | Float.floatToRawIntBits(diameter) & 0xffffffffL);
        DrawDefaults.Companion capCompanion;
        // Starting at 180° and sweeping 180° draws the upper half of the circle, since screen y
        // grows downward.
        DrawingScope.drawArcWithColor(drawScope, ColorFactory.colorFromLong(4280172110L), 180.0F, 180.0F, false,
                arcStart, arcSize, 0.0F,
                new StrokeStyle(drawScope.density() * 8.0F, 0.0F, (capCompanion = DrawDefaults.Companion).roundCap(), 0,
                        null, 26, null),
                null, 0, 832, null);
        // The band half-width is 2.5×tolerance, never below 1.8°. For example, with target 30 and
        // tolerance 0.5, the band covers 28.2 to 31.8. That maps to a start at 236.4 arc degrees
        // with a 7.2° sweep.
        double bandHalf = Math.max(1.8, 2.5 * bullseyeTolerance);

        double startDeg = RangesKt.coerceIn(target - bandHalf, 0.0, 90.0);
        // The sweep is taken after clamping the band ends and has a floor of 3 arc degrees. A band
        // pinned at an end of the scale therefore stays visible.
        float sweep = Math.max(3.0F,
                (float) ((RangesKt.coerceIn(target + bandHalf, 0.0, 90.0) - startDeg) * 2.0));
        DrawingScope.drawArcWithColor(drawScope, ColorFactory.colorFromInt(1714738073),
                (float) (startDeg * 2.0) + 180.0F, sweep, false, arcStart, arcSize,
                0.0F,
                new StrokeStyle(drawScope.density() * 14.0F, 0.0F, capCompanion.buttCap(), 0, null, 26, null),
                null, 0, 832, null);
        // Only these tilt values get text labels. Ticks fall every 5°.
        Set labelDegs = SetBuilderKt.setOf(new Integer[]{0, 30, 45, 60, 90});
        textPaint.setColor(ColorFactory
                .toArgb(ColorFactory.colorFromLong(4291548641L)));
        textPaint.setTextSize(drawScope.density() * 10.5F);

        // The last element of 0..90 step 5 is 90, so the loop covers 0, 5 … 90 and stops on
        // equality.
        int lastDeg = ProgressionUtilKt.getProgressionLastElement(0, 90, 5);
        if (lastDeg >= 0) {
            int deg = 0;
            while (true) {
                // The angle maps as deg×2+180. So 0 points left, 45 points straight up and 90
                // points right.
                double angle = Math.toRadians(deg * 2.0 + 180.0);
                boolean isMajor = deg % 15 == 0;
                // Every 15° is major: it starts at 0.8r instead of 0.88r and uses a thicker
                // stroke. All ticks end at 0.96r.
                float innerR = radius * (isMajor ? 0.8F : 0.88F);
                float outerR = 0.96F * radius;
                long tickColor = isMajor ? ColorFactory.colorFromLong(3017992432L)
                        : ColorFactory.colorFromInt(1301586872);
                double cos = Math.cos(angle);
                double innerRadius = innerR;
                double sin = Math.sin(angle);
                long tickStart = OffsetFactory.fromPacked((long) Float.floatToRawIntBits(
                        (float) (innerRadius * cos) + width2) << 32
                        | Float.floatToRawIntBits(y + (float) (innerRadius * sin)) & 0xffffffffL);
                double outerRadius = outerR;
                float tickEndX = (float) (Math.cos(angle) * outerRadius) + width2;
                float tickEndY = y + (float) (outerRadius * Math.sin(angle));
                long tickEndXBits = Float.floatToRawIntBits(tickEndX);
                long tickEnd = OffsetFactory.fromPacked(Float.floatToRawIntBits(tickEndY) & 0xffffffffL
                        | tickEndXBits << 32);
                float widthFactor = isMajor ? 1.8F : 1.0F;
                float tickWidth = drawScope.density() * widthFactor;
                capCompanion = DrawDefaults.Companion;
                DrawingScope.drawLineWithColor(drawScope, tickColor, tickStart, tickEnd, tickWidth,
                        capCompanion.roundCap(), null, 0.0F, null, 0, 480, null);
                // Labels are centered at 1.15r and nudged 4 dp down so the text sits roughly on
                // the tick's radial line.
                if (labelDegs.contains(deg)) {
                    double labelRadius = 1.15F * radius;
                    double labelCos = Math.cos(angle);
                    float labelY = y + (float) (labelRadius * Math.sin(angle)) + drawScope.density() * 4.0F;
                    AndroidCanvas_androidKt.getNativeCanvas(drawScope.drawContext().getCanvas()).drawText(deg + "\u00b0",
                            (float) (labelRadius * labelCos) + width2, labelY, textPaint);
                }
                if (deg == lastDeg) {
                    break;
                }
                deg += 5;
            }
        }

        // The baseline passes through the pivot and extends 1.05r each way, closing the
        // half-circle.
        long baselineColor = ColorFactory.colorFromLong(4281553507L);
        float baselineHalf = radius * 1.05F;
        DrawingScope.drawLineWithColor(drawScope, baselineColor,
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(width2 - baselineHalf) << 32
                        | Float.floatToRawIntBits(y) & 0xffffffffL),
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(baselineHalf + width2) << 32
                        | Float.floatToRawIntBits(y) & 0xffffffffL),
                drawScope.density() * 1.5F,
                0, null, 0.0F, null, 0, 496, null);
        // The dashed target line uses the same deg×2+180 mapping and reaches 0.92r, slightly
        // longer than the 0.88r needle so both stay visible when they overlap.
        double toRadians = Math.toRadians(target * 2.0 + 180.0);
        long targetColor = ColorFactory.colorFromLong(4294688548L);
        long targetStart = OffsetFactory.fromPacked((long) Float.floatToRawIntBits(width2) << 32
                | Float.floatToRawIntBits(y) & 0xffffffffL);
        double targetRadius = 0.92F * radius;
        float targetX = (float) (Math.cos(toRadians) * targetRadius) + width2;
        float targetY = y + (float) (targetRadius * Math.sin(toRadians));
        long targetXBits = Float.floatToRawIntBits(targetX);
        DrawingScope.drawLineWithColor(drawScope, targetColor, targetStart,
                OffsetFactory.fromPacked(Float.floatToRawIntBits(targetY) & 0xffffffffL | targetXBits << 32),
                drawScope.density() * 2.5F, capCompanion.roundCap(),
                PathEffectFactory.Companion.dashed(PathEffectFactory.Companion, new float[]{10.0F, 6.0F}, 0.0F, 2, null),
                0.0F, null, 0, 448, null);
        // The needle follows the clamped effective tilt and takes the in-band status color.
        double toRadians2 = Math.toRadians(tilt * 2.0 + 180.0);
        long needleStart = OffsetFactory.fromPacked((long) Float.floatToRawIntBits(width2) << 32
                | Float.floatToRawIntBits(y) & 0xffffffffL);
        double needleRadius = radius * 0.88F;
        float needleX = (float) (Math.cos(toRadians2) * needleRadius) + width2;
        float needleY = y + (float) (needleRadius * Math.sin(toRadians2));
        DrawingScope.drawLineWithColor(drawScope, statusColor, needleStart,
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(needleX) << 32
                        | Float.floatToRawIntBits(needleY) & 0xffffffffL),
                drawScope.density() * 3.5F,
                capCompanion.roundCap(), null, 0.0F, null, 0, 480, null);
        // The hub is drawn after the needle so it covers the needle's root, with a smaller inner
        // dot on top.
        DrawingScope.drawCircleWithColor(drawScope, statusColor, drawScope.density() * 7.0F,
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(width2) << 32
                        | Float.floatToRawIntBits(y) & 0xffffffffL),
                0.0F, null, null, 0, 120, null);

        DrawingScope.drawCircleWithColor(drawScope, ColorFactory.colorFromLong(4278654752L),
                drawScope.density() * 3.0F,
                OffsetFactory.fromPacked((long) Float.floatToRawIntBits(width2) << 32
                        | Float.floatToRawIntBits(y) & 0xffffffffL),
                0.0F, null, null, 0, 120, null);

        // The readout color uses the same in-band test as the needle. Its text is centered 14 dp
        // above the bottom edge.
        textPaint.setColor(ColorFactory.toArgb(inBand ? ColorFactory.colorFromLong(4281652121L)
                : ColorFactory.colorFromLong(4294829706L)));
        textPaint.setTextSize(drawScope.density() * 12.0F);

        AndroidCanvas_androidKt.getNativeCanvas(drawScope.drawContext().getCanvas()).drawText(
                str, width2, height - drawScope.density() * 14.0F, textPaint);
    }
}
