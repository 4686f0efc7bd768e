/*
 * Draws a bubble-level tab. A LevelUiState and a LevelColors palette become a row of mode tabs, a
 * gauge with status badges, optional manual roll/pitch sliders, target-angle chips, a readout
 * panel with telemetry tiles and quick toggles, and a bottom action row. Every user action goes
 * back out through the callback parameters. renderLevelTabScreen owns all local state: a SheetType
 * holder that picks which bottom sheet is open, two text holders for the log-point sheet, one text
 * holder for a profile name and a CalibrationSurface holder. The sheet and action lambdas share
 * these holders by capture and write into them directly. The log-point sheet is drawn by
 * renderCheckpointLoggerSection and the calibrate sheet by renderInlineCalibrationCard, and both
 * end by setting the SheetType back to NONE. Each render function works out which arguments
 * changed, may skip its body, and then registers a lambda that calls a public *Wrapper method,
 * which calls it again with bit 0 of its change flags set.
 */
package unnamed;

import com.norbelia.level.model.CalibrationProfile;
import com.norbelia.level.model.CalibrationSurface;
import com.norbelia.level.model.LevelConstants;
import com.norbelia.level.model.LevelMath;
import com.norbelia.level.model.LevelMode;
import com.norbelia.level.model.SensorReading;
import com.norbelia.total.ui.compose.AGPrivacySafeTextFieldContainerKt;

import java.util.Iterator;
import java.util.List;
import com.norbelia.level.R;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material.icons.filled.LockOpenKt;
import androidx.compose.material.icons.filled.TuneKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Holds only static functions. The private render helpers are reached through lambdas built inside
 * other render functions. The public *Wrapper methods exist so the recompose lambdas can call the
 * private functions with adjusted change flags and get Unit.INSTANCE back.
 */
public abstract class LevelTabScreenKt {
   /**
    * Body of the second text field in renderCheckpointLoggerContent. It shows note and reports
    * edits through onNoteChange, and each edit passes through emitTruncatedText80 first. The body
    * runs only when the first argument to composer.D is true, which is whenever bits 0-1 of
    * $changed are not exactly binary 10. For example, $changed 2 or 6 gives false and $changed 1
    * or 3 gives true.
    */
   private static final Unit renderCheckpointTextField(LevelColors colors, String note, Function1 onNoteChange, y73 composer, int $changed) {
      if(composer.D(($changed & 3) != 2, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2020410986, $changed, -1, "com.norbelia.level.ui.screens.InlineCheckpointLoggerCard.<anonymous>.<anonymous>.<anonymous> (LevelTabScreen.kt:813)");
         }

         nwa textFieldColors = ReportFieldColorsKt.reportFieldColors(colors, composer, 0);
         ud7 fillWidth = ModifierUtils.h(ud7.INSTANCE, 0.0F, 1, null);
         // The edit lambda is rebuilt only when invalid is true or the slot value returned by
         // composer.f() equals y73.INSTANCE.a(). Otherwise the lambda stored by an earlier pass is
         // reused, so the field gets the same instance on every pass until onNoteChange itself
         // changes.
         boolean invalid = composer.U(onNoteChange);
         Object remembered = composer.f();
         if(invalid || remembered == y73.INSTANCE.a()) {
            remembered = (Function1) value -> emitTruncatedText80(onNoteChange, (String) value);
            composer.L(remembered);
         }

         Function1 onValueChange = (Function1) remembered;
         LevelTabComposables singletons = LevelTabComposables.INSTANCE;
         // This field passes getFooterLambda() and getSpacerLambda() where renderCheckpointInputField
         // passes getTitleLambda() and getSubtitleLambda(); the rest of the call is the same. The trailing integer flags line up with the argument
         // positions of z48.g, so change them together with the argument list.
         z48.g(note, onValueChange, fillWidth, false, false, null, singletons.getFooterLambda(), singletons.getSpacerLambda(), null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, textFieldColors, composer, 14156160, 12582912, 0, 4063032);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   /**
    * value.getClass() throws NullPointerException on a null value before anything is forwarded.
    * onChange then receives qja.p1(value, 80) rather than the raw text. On the log-point path,
    * updateLabelTruncated applies the same qja.p1 call with 80 again when the result is stored.
    */
   private static final Unit emitTruncatedText80(Function1 onChange, String value) {
      value.getClass();
      onChange.invoke(qja.p1(value, 80));
      return Unit.INSTANCE;
   }

   /**
    * $changed packs three bits per parameter for the first ten parameters, from state in bits 1-3
    * up to onDampingQuickToggle in bits 28-30, with bit 0 kept separate. $changed1 uses the same
    * layout for the next nine parameters, from onProfile to onCheckpointExportCsv. Every callback
    * is passed unchanged to a child; this function writes only to the holders it remembers itself.
    */
   public static final void renderLevelTabScreen(LevelUiState state,
                                                 LevelColors colors,
                                                 Function1 onModeChanged,
                                                 m45 onLogMode,
                                                 Function1 onRoll,
                                                 m45 onPitch,
                                                 Function2 onAngle,
                                                 m45 onToleranceQuickToggle,
                                                 m45 onHapticQuickToggle,
                                                 m45 onDampingQuickToggle,
                                                 Function2 onProfile,
                                                 m45 onCycleProfile,
                                                 m45 onCalibrationReset,
                                                 m45 onCalibrationSetZero,
                                                 m45 onCalibrationSetWall,
                                                 m45 onCalibrationSetProfile,
                                                 Function3 onCalibrationSurfaceSubmit,
                                                 Function1 onCheckpointImportJson,
                                                 Function1 onCheckpointExportCsv,
                                                 y73 parentComposer,
                                                 int $changed,
                                                 int $changed1) {
      int dirty = $changed;
      int dirty1 = $changed1;
      // These getClass() calls are made only for their side effect. A null argument throws
      // NullPointerException here, before any composition work, so every parameter must be
      // non-null, including callbacks that are used only inside a sheet.
      state.getClass();
      colors.getClass();
      onModeChanged.getClass();
      onLogMode.getClass();
      onRoll.getClass();
      onPitch.getClass();
      onAngle.getClass();
      onToleranceQuickToggle.getClass();
      onHapticQuickToggle.getClass();
      onDampingQuickToggle.getClass();
      onProfile.getClass();
      onCycleProfile.getClass();
      onCalibrationReset.getClass();
      onCalibrationSetZero.getClass();
      onCalibrationSetWall.getClass();
      onCalibrationSetProfile.getClass();
      onCalibrationSurfaceSubmit.getClass();
      onCheckpointImportJson.getClass();
      onCheckpointExportCsv.getClass();
      // All later calls use the returned composer, not parentComposer. The key -2012075949 is the
      // same integer passed to ComposerKt.traceEventStart below.
      y73 composer = parentComposer.q(-2012075949);
      // Record which parameters changed since the last composition.
      if(($changed & 6) == 0) {
         // The state slot alone uses bit 3 of $changed to choose between two checks: composer.U
         // when bit 3 is clear and composer.k when it is set. A true result puts 4 in the slot and
         // a false one puts 2. Example: $changed 0 and a check returning false give dirty = 2.
         dirty = ((($changed & 8) == 0 ? composer.U(state) : composer.k(state)) ? 4 : 2) | $changed;
      }

      // The bit* locals hold the "check returned false" value of each slot in the first int. They
      // are reused for the matching slots of dirty1, because both ints put their slots at the same
      // bit positions.
      int bit16 = 16;
      if(($changed & 0x30) == 0) {
         dirty |= composer.U(colors) ? 32 : 16;
      }

      int bit128 = 128;
      if(($changed & 0x180) == 0) {
         dirty |= composer.k(onModeChanged) ? 256 : 128;
      }

      int bit1024 = 1024;
      if(($changed & 0xc00) == 0) {
         dirty |= composer.k(onLogMode) ? 2048 : 1024;
      }

      int bit8192 = 8192;
      if(($changed & 0x6000) == 0) {
         dirty |= composer.k(onRoll) ? 16384 : 8192;
      }

      int bit65536 = 65536;
      if(($changed & 0x30000) == 0) {
         dirty |= composer.k(onPitch) ? 131072 : 65536;
      }

      int bit524288 = 524288;
      if(($changed & 0x180000) == 0) {
         dirty |= composer.k(onAngle) ? 1048576 : 524288;
      }

      int bit4194304 = 4194304;
      if(($changed & 0xc00000) == 0) {
         dirty |= composer.k(onToleranceQuickToggle) ? 8388608 : 4194304;
      }

      int bit33554432 = 33554432;
      if(($changed & 0x6000000) == 0) {
         dirty |= composer.k(onHapticQuickToggle) ? 67108864 : 33554432;
      }

      // onDampingQuickToggle takes the top slot. 536870912 is bit 29 and 268435456 is bit 28, so
      // the ten slots plus bit 0 fit below the sign bit of an int.
      if(($changed & 0x30000000) == 0) {
         dirty |= composer.k(onDampingQuickToggle) ? 536870912 : 268435456;
      }

      // dirty1 starts again at bits 1-3 for onProfile. This function never sets bit 0 of dirty1,
      // but the mask below still tests it in case a caller sets it.
      if(($changed1 & 6) == 0) {
         dirty1 = $changed1 | (composer.k(onProfile) ? 4 : 2);
      }

      if(($changed1 & 0x30) == 0) {
         dirty1 |= composer.k(onCycleProfile) ? 32 : bit16;
      }

      if(($changed1 & 0x180) == 0) {
         dirty1 |= composer.k(onCalibrationReset) ? 256 : bit128;
      }

      if(($changed1 & 0xc00) == 0) {
         dirty1 |= composer.k(onCalibrationSetZero) ? 2048 : bit1024;
      }

      if(($changed1 & 0x6000) == 0) {
         dirty1 |= composer.k(onCalibrationSetWall) ? 16384 : bit8192;
      }

      if(($changed1 & 0x30000) == 0) {
         dirty1 |= composer.k(onCalibrationSetProfile) ? 131072 : bit65536;
      }

      if(($changed1 & 0x180000) == 0) {
         dirty1 |= composer.k(onCalibrationSurfaceSubmit) ? 1048576 : bit524288;
      }

      if(($changed1 & 0xc00000) == 0) {
         dirty1 |= composer.k(onCheckpointImportJson) ? 8388608 : bit4194304;
      }

      // The last slot, bits 25-27 for onCheckpointExportCsv, is filled in while computing
      // dirty1Final. dirty1Final, not dirty1, is the value used for the skip decision and for
      // tracing.
      int dirty1Final = ($changed1 & 0x6000000) == 0 ? dirty1 | (composer.k(onCheckpointExportCsv) ? 67108864 : bit33554432) : dirty1;
      // The mask 0x12492493 keeps bit 0 and the lowest bit of each of the ten slots (2, 16, 128,
      // ... 268435456), and 306783378 is that mask without bit 0. The first test is false only
      // when bit 0 is clear and every slot holds its low "check returned false" value. 0x2492493
      // against 38347922 does the same for the nine slots of dirty1Final. Example: if onRoll's
      // check returned true, its slot holds 16384 instead of 8192, bit 13 is clear, the masked
      // value no longer matches, and the body runs.
      if(composer.D((dirty & 0x12492493) != 306783378 || (0x2492493 & dirty1Final) != 38347922, dirty & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2012075949, dirty, dirty1Final, "com.norbelia.level.ui.screens.LevelTabScreen (LevelTabScreen.kt:100)");
         }

         Object[] sheetInputs = new Object[0];
         Object sheetFactory = composer.f();
         y73.a composerCompanion = y73.INSTANCE;
         // The factory lambda is stored on the first pass, when the slot still holds
         // y73.INSTANCE.a(), and later passes give u79.d that same factory. logMode starts as
         // SheetType.NONE; toggleLogPointSheet, toggleCalibrateSheet and the dismiss helpers
         // change it later.
         if(sheetFactory == composerCompanion.a()) {
            sheetFactory = (m45) () -> createLogModeState();
            composer.L(sheetFactory);
         }

         hj7 logMode = (hj7) u79.d(sheetInputs, (m45) sheetFactory, composer, 48);
         // notePreview, pitchValue and rollValue each start as an empty string from their own
         // factory. notePreview and pitchValue feed the two fields of the log-point sheet.
         // rollValue is read with readNote as the profile name in the calibrate sheet.
         Object[] noteInputs = new Object[0];
         Object noteFactory = composer.f();
         if(noteFactory == composerCompanion.a()) {
            noteFactory = (m45) () -> createEmptyNoteState();
            composer.L(noteFactory);
         }

         hj7 notePreview = (hj7) u79.d(noteInputs, (m45) noteFactory, composer, 48);
         Object[] pitchInputs = new Object[0];
         Object pitchFactory = composer.f();
         if(pitchFactory == composerCompanion.a()) {
            pitchFactory = (m45) () -> createEmptyPitchState();
            composer.L(pitchFactory);
         }

         hj7 pitchValue = (hj7) u79.d(pitchInputs, (m45) pitchFactory, composer, 48);
         Object[] rollInputs = new Object[0];
         Object rollFactory = composer.f();
         if(rollFactory == composerCompanion.a()) {
            rollFactory = (m45) () -> createEmptyRollState();
            composer.L(rollFactory);
         }

         hj7 rollValue = (hj7) u79.d(rollInputs, (m45) rollFactory, composer, 48);
         // Unlike the four holders above, the surface holder is built directly with kba.i and
         // stored in the slot instead of going through u79.d. It is created only when the slot
         // still holds y73.INSTANCE.a(), so it starts at CalibrationSurface.FLAT and keeps
         // whatever updateSurface wrote on later passes.
         Object surfaceHolder = composer.f();
         if(surfaceHolder == composerCompanion.a()) {
            surfaceHolder = kba.i(CalibrationSurface.FLAT, null, 2, null);
            composer.L(surfaceHolder);
         }

         hj7 surfacePreview = (hj7) surfaceHolder;
         // reading, toleranceDeg and mode are read once per pass. The badges, the readout-panel
         // lambda and the level check below all use these same values.
         SensorReading reading = state.getReading();
         double toleranceDeg = state.getPreferences().getToleranceDeg();
         LevelMode mode = state.getMode();
         double totalTiltDeg;
         // totalTiltDeg is the deviation checked against the tolerance. BULLSEYE uses the combined
         // tilt and BAR the magnitude of the bar angle. TARGET uses the effective tilt minus the
         // chosen target angle state.getTargetAngleDeg(), so only TARGET can be negative. Example: effective tilt
         // 1.0 with target 2.5 gives -1.5.
         switch(mode) {
            case BULLSEYE:
               totalTiltDeg = reading.getTotalTiltDeg();
               break;
            case BAR:
               totalTiltDeg = Math.abs(reading.getBarAngleDeg());
               break;
            case TARGET:
               totalTiltDeg = reading.getEffectiveTiltDeg() - state.getTargetAngleDeg();
               break;
            // For a mode outside the three cases, the method calls IllegalModeHandler.handle() and returns before
            // emitting any layout and before the recompose lambda at the end is registered.
            default:
               IllegalModeHandler.handle();
               return;
         }

         // Math.abs is needed for the TARGET case. With tolerance 1.0, the -1.5 example is not
         // level while -0.8 is. A deviation exactly equal to the tolerance still counts as level
         // because the test is <=.
         boolean withinTolerance = Math.abs(totalTiltDeg) <= toleranceDeg;
         // hasOffset is 0 only when both calibration offsets are within ±0.01 degrees, and 1
         // otherwise. Example: roll offset 0.005 and pitch offset -0.02 give 1, because |-0.02| >
         // 0.01 fails the second "not greater" test.
         int hasOffset = !(Math.abs(state.getPreferences().getOffsetRollDeg()) > 0.01) && !(Math.abs(state.getPreferences().getOffsetPitchDeg()) > 0.01) ? 0 : 1;
         ud7.a modifierCompanion = ud7.INSTANCE;
         // currentReading, isLevel and, further down, tolerance are copies of locals made for
         // capture by the lambdas built later in this pass.
         SensorReading currentReading = reading;
         boolean isLevel = withinTolerance;
         ud7 rootModifier = hq1.d(ModifierUtils.f(modifierCompanion, 0.0F, 1, null), colors.getBackground(), null, 2, null);
         ni1 arrangement = ni1.a;
         ni1.n topArrangement = arrangement.h();
         aw0.a alignment = aw0.INSTANCE;
         w37 policy1 = kl2.a(topArrangement, alignment.k(), composer, 0);
         int hash1 = Long.hashCode(x53.b(composer, 0));
         d93 locals1 = composer.H();
         ud7 materialized1 = x73.f(composer, rootModifier);
         k73.a nodes = k73.u;
         m45 factory1 = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         // The factory is given to composer.l only when composer.n() is true; otherwise
         // composer.J() is called. The same sequence comes before every nested layout in this
         // file, and each one is closed by a matching composer.S() after its children.
         composer.s();
         if(composer.n()) {
            composer.l(factory1);
         } else {
            composer.J();
         }

         y73 updater1 = nnb.b(composer);
         nnb.e(updater1, policy1, nodes.m());
         nnb.e(updater1, locals1, nodes.o());
         nnb.e(updater1, hash1, nodes.l());
         nnb.d(updater1, nodes.j());
         nnb.e(updater1, materialized1, nodes.n());
         // The tab strip, gauge box, sliders, target chips and readout panel all sit inside this
         // second column. The two sheets and the bottom action row are emitted after it is closed,
         // so they are siblings of it inside the root column.
         ud7 scrollModifier = s68.n(do9.i(nl2.c(ol2.a, modifierCompanion, 1.0F, false, 2, null), do9.d(0, composer, 0, 1), false, null, false, 14, null), b64.i(14.0F), b64.i(12.0F));
         w37 policy2 = kl2.a(arrangement.o(b64.i(12.0F)), alignment.k(), composer, 6);
         int hash2 = Long.hashCode(x53.b(composer, 0));
         d93 locals2 = composer.H();
         ud7 materialized2 = x73.f(composer, scrollModifier);
         m45 factory2 = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory2);
         } else {
            composer.J();
         }

         y73 updater2 = nnb.b(composer);
         nnb.e(updater2, policy2, nodes.m());
         nnb.e(updater2, locals2, nodes.o());
         nnb.e(updater2, hash2, nodes.l());
         nnb.d(updater2, nodes.j());
         nnb.e(updater2, materialized2, nodes.n());
         ud7 tabsModifier = s68.m(hq1.d(lg2.a(ModifierUtils.h(modifierCompanion, 0.0F, 1, null), ud9.c(b64.i(14.0F))), colors.getSurface(), null, 2, null), b64.i(4.0F));
         w37 policy3 = fe9.b(arrangement.o(b64.i(4.0F)), alignment.l(), composer, 6);
         int hash3 = Long.hashCode(x53.b(composer, 0));
         d93 locals3 = composer.H();
         ud7 materialized3 = x73.f(composer, tabsModifier);
         m45 factory3 = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory3);
         } else {
            composer.J();
         }

         y73 updater3 = nnb.b(composer);
         nnb.e(updater3, policy3, nodes.m());
         nnb.e(updater3, locals3, nodes.o());
         nnb.e(updater3, hash3, nodes.l());
         nnb.d(updater3, nodes.j());
         nnb.e(updater3, materialized3, nodes.n());
         je9 rowScope = je9.a;
         // Each entry pairs a LevelMode with a label id, read back through tab.a() and tab.b().
         // The list order, BULLSEYE then BAR then TARGET, is the order in which the tabs are
         // emitted.
         Iterable modeTabs = CollectionsKt.listOf(new Pair[]{TuplesKt.to(LevelMode.BULLSEYE, R.string.B0), TuplesKt.to(LevelMode.BAR, R.string.A0), TuplesKt.to(LevelMode.TARGET, R.string.C0)});
         composer.V(-1987818008);
         for(Pair tab : (Iterable<Pair>) modeTabs) {
            LevelMode tabMode = (LevelMode) tab.component1();
            int labelRes = ((Number) tab.component2()).intValue();
            int selected;
            // Exactly one tab is selected, because any mode other than these three has already
            // returned from the tilt switch above.
            if(state.getMode() == tabMode) {
               selected = 1;
            } else {
               selected = 0;
            }

            ud7 tabBackground = hq1.d(lg2.a(ie9.b(rowScope, ud7.INSTANCE, 1.0F, false, 2, null), ud9.c(b64.i(10.0F))), selected != 0 ? colors.getAccent() : Color2.b.h(), null, 2, null);
            // (dirty & 0x380) == 256 isolates onModeChanged's slot (bits 7-9) and is true when its
            // check returned true. The | operator, unlike ||, makes composer.h(tabMode.ordinal())
            // run for every tab on every pass, whatever the slot test gives.
            boolean invalid = (dirty & 0x380) == 256 | composer.h(tabMode.ordinal());
            Object onTabClick = composer.f();
            if(invalid || onTabClick == y73.INSTANCE.a()) {
               // Each tab's lambda captures its own tabMode, so clicking BAR calls onModeChanged
               // with LevelMode.BAR. The click is forwarded even when that tab is already
               // selected.
               onTabClick = (m45) () -> notifyModeSelected(onModeChanged, tabMode);
               composer.L(onTabClick);
            }

            ud7 tabModifier = s68.o(bg2.o(tabBackground, false, null, null, null, (m45) onTabClick, 15, null), 0.0F, b64.i(9.0F), 1, null);
            w37 tabPolicy = j02.h(aw0.INSTANCE.e(), false);
            int tabHash = Long.hashCode(x53.b(composer, 0));
            d93 tabLocals = composer.H();
            ud7 tabMaterialized = x73.f(composer, tabModifier);
            k73.a tabNodes = k73.u;
            m45 tabFactory = tabNodes.k();
            if(composer.v() == null) {
               x53.d();
            }

            composer.s();
            if(composer.n()) {
               composer.l(tabFactory);
            } else {
               composer.J();
            }

            y73 tabUpdater = nnb.b(composer);
            nnb.e(tabUpdater, tabPolicy, tabNodes.m());
            nnb.e(tabUpdater, tabLocals, tabNodes.o());
            nnb.e(tabUpdater, tabHash, tabNodes.l());
            nnb.d(tabUpdater, tabNodes.j());
            nnb.e(tabUpdater, tabMaterialized, tabNodes.n());
            p02 tabBoxScope = p02.a;
            String label = kja.a(labelRes, composer, 0);
            long labelColor = selected != 0 ? Color2.b.j() : colors.getSecondaryText();
            long labelSize = d7b.f(12);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            // Selected tabs use Color2.b.j() with weight a(); the others use colors.getSecondaryText() with
            // weight d(). The label is limited to one line with r5b.a.b() overflow.
            m4b.h(label, null, labelColor, null, labelSize, null, selected != 0 ? fontWeights.getBold() : fontWeights.getMedium(), null, 0L, null, null, 0L, r5b.a.b(), false, 1, 0, null, null, composer, 24576, 24960, 241578);
            composer.S();
         }

         composer.K();
         composer.S();
         ud7.a modifierCompanion2 = ud7.INSTANCE;
         ud7 gaugeModifier = ModifierUtils.i(ModifierUtils.h(modifierCompanion2, 0.0F, 1, null), b64.i(252.0F));
         aw0.a alignment2 = aw0.INSTANCE;
         w37 gaugePolicy = j02.h(alignment2.o(), false);
         int gaugeHash = Long.hashCode(x53.b(composer, 0));
         d93 gaugeLocals = composer.H();
         ud7 gaugeMaterialized = x73.f(composer, gaugeModifier);
         k73.a gaugeNodes = k73.u;
         m45 gaugeFactory = gaugeNodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(gaugeFactory);
         } else {
            composer.J();
         }

         y73 gaugeUpdater = nnb.b(composer);
         nnb.e(gaugeUpdater, gaugePolicy, gaugeNodes.m());
         nnb.e(gaugeUpdater, gaugeLocals, gaugeNodes.o());
         nnb.e(gaugeUpdater, gaugeHash, gaugeNodes.l());
         nnb.d(gaugeUpdater, gaugeNodes.j());
         nnb.e(gaugeUpdater, gaugeMaterialized, gaugeNodes.n());
         o02 gaugeBoxScope = p02.a;
         // The gauge gets the mode, the raw reading, the tolerance, the target angle getTargetAngleDeg() and the
         // getUiLocked() flag. The totalTiltDeg computed above is not passed, so LevelDialCanvas.drawLevelDial works
         // from the reading itself.
         LevelDialCanvas.drawLevelDial(state.getMode(), currentReading, toleranceDeg, state.getTargetAngleDeg(), state.getUiLocked(), null, composer, SensorReading.$stable << 3, 32);
         double tolerance = toleranceDeg;
         ud7 badgesModifier = s68.m(gaugeBoxScope.a(modifierCompanion2, alignment2.o()), b64.i(12.0F));
         ni1 arrangement2 = ni1.a;
         w37 badgesPolicy = fe9.b(arrangement2.o(b64.i(6.0F)), alignment2.l(), composer, 6);
         int badgesHash = Long.hashCode(x53.b(composer, 0));
         d93 badgesLocals = composer.H();
         ud7 badgesMaterialized = x73.f(composer, badgesModifier);
         m45 badgesFactory = gaugeNodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(badgesFactory);
         } else {
            composer.J();
         }

         y73 badgesUpdater = nnb.b(composer);
         nnb.e(badgesUpdater, badgesPolicy, gaugeNodes.m());
         nnb.e(badgesUpdater, badgesLocals, gaugeNodes.o());
         nnb.e(badgesUpdater, badgesHash, gaugeNodes.l());
         nnb.d(badgesUpdater, gaugeNodes.j());
         nnb.e(badgesUpdater, badgesMaterialized, gaugeNodes.n());
         je9 badgesRowScope = je9.a;
         // Up to four badges appear over the gauge, in this order: the getUiLocked() flag (R.string.c), an
         // offset present (R.string.b), BAR mode with R.string.U or R.string.T depending on
         // isWallMode(), and no sensor (R.string.h). A badge that is not shown still opens and
         // closes an empty composer.V/K pair with its own key, so keep each pair balanced when
         // adding a badge.
         if(state.getUiLocked()) {
            composer.V(1552923795);
            renderOverlayBadge(kja.a(R.string.c, composer, 0), ColorFactory.d(3438648843L), ColorFactory.d(4280031511L), composer, 432);
            composer.K();
         } else {
            composer.V(1553187109);
            composer.K();
         }

         if(hasOffset != 0) {
            composer.V(1553242413);
            renderOverlayBadge(kja.a(R.string.b, composer, 0), ColorFactory.d(3422969670L), ColorFactory.d(4285458359L), composer, 432);
            composer.K();
         } else {
            composer.V(1553511493);
            composer.K();
         }

         if(state.getMode() == LevelMode.BAR) {
            composer.V(1553575322);
            // In BAR mode the badge text follows currentReading.isWallMode(), which switches it
            // between R.string.U and R.string.T. It does not read mode.
            renderOverlayBadge(kja.a(currentReading.isWallMode() ? R.string.U : R.string.T, composer, 0), ColorFactory.d(3423565422L), ColorFactory.d(4291623921L), composer, 432);
            composer.K();
         } else {
            composer.V(1553893413);
            composer.K();
         }

         if(!currentReading.getSensorAvailable()) {
            composer.V(1553952468);
            renderOverlayBadge(kja.a(R.string.h, composer, 0), ColorFactory.d(3423357550L), ColorFactory.d(4286436348L), composer, 432);
            composer.K();
         } else {
            composer.V(1554214821);
            composer.K();
         }

         // These two S calls close the badge row and then the gauge box, in reverse order of
         // opening.
         composer.S();
         composer.S();
         // The manual sliders appear only when the reading reports no sensor. They let the user
         // supply roll and pitch through onAngle, and the surface uses the same 16 corner value
         // and colors.getSurface() background as the other cards.
         if(!currentReading.getSensorAvailable()) {
            composer.V(1807510322);
            mna.b(null, ud9.c(b64.i(16.0F)), colors.getSurface(), 0L, 0.0F, 0.0F, fz1.a(b64.i(1.0F), colors.getBorder()), mo2.d(-749733135, true, (Function2) (innerComposer, innerChanged) -> renderLevelReadouts(colors, state, onAngle, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 12582912, 57);
            composer.K();
         } else {
            composer.V(1809487099);
            composer.K();
         }

         if(state.getMode() == LevelMode.TARGET) {
            composer.V(1809652236);
            // The TARGET chip row is built from do9.c with a do9.d value, and its children are
            // emitted in a plain loop. Chips are never removed individually; the whole row
            // disappears when the mode leaves TARGET.
            ud7 chipsModifier = do9.c(ModifierUtils.h(modifierCompanion2, 0.0F, 1, null), do9.d(0, composer, 0, 1), false, null, false, 14, null);
            w37 chipsPolicy = fe9.b(arrangement2.o(b64.i(8.0F)), alignment2.i(), composer, 54);
            int chipsHash = Long.hashCode(x53.b(composer, 0));
            d93 chipsLocals = composer.H();
            ud7 chipsMaterialized = x73.f(composer, chipsModifier);
            m45 chipsFactory = gaugeNodes.k();
            if(composer.v() == null) {
               x53.d();
            }

            composer.s();
            if(composer.n()) {
               composer.l(chipsFactory);
            } else {
               composer.J();
            }

            y73 chipsUpdater = nnb.b(composer);
            nnb.e(chipsUpdater, chipsPolicy, gaugeNodes.m());
            nnb.e(chipsUpdater, chipsLocals, gaugeNodes.o());
            nnb.e(chipsUpdater, chipsHash, gaugeNodes.l());
            nnb.d(chipsUpdater, gaugeNodes.j());
            nnb.e(chipsUpdater, chipsMaterialized, gaugeNodes.n());
            td9 chipShape = ud9.c(b64.i(10.0F));
            long chipColor = colors.getAccentContainer();
            ez1 chipBorder = fz1.a(b64.i(1.0F), colors.getAccent());
            // The first chip is fixed, labelled R.string.g2, and its click calls onPitch
            // directly. No lambda is cached because onPitch is already an m45.
            mna.b(bg2.o(modifierCompanion2, false, null, null, null, onPitch, 15, null), chipShape, chipColor, 0L, 0.0F, 0.0F, chipBorder, mo2.d(-1568403786, true, (Function2) (innerComposer, innerChanged) -> renderChipLabel(colors, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 12582912, 56);
            composer.V(-1777396666);
            // The preset angles come from LevelConstants.getTARGET_ANGLE_CHIPS(). Their count
            // depends on that list, and the loop is wrapped in its own composer.V(-1777396666)/K
            // pair.
            Iterator<Double> angles = LevelConstants.INSTANCE.getTARGET_ANGLE_CHIPS().iterator();
            while(angles.hasNext()) {
               double angle = ((Number) angles.next()).doubleValue();
               boolean selected;
               // A preset counts as selected when it is within 0.02 degrees of the current target
               // getTargetAngleDeg(). Example: target 2.49 selects preset 2.5 (difference 0.01), but 2.47 does not
               // (0.03). Two presets less than 0.04 apart could both be highlighted at once.
               if(Math.abs(state.getTargetAngleDeg() - angle) < 0.02) {
                  selected = true;
               } else {
                  selected = false;
               }

               td9 angleShape = ud9.c(b64.i(10.0F));
               long angleColor = selected ? colors.getAccent() : colors.getSurface();
               ez1 angleBorder = fz1.a(b64.i(1.0F), selected ? colors.getAccent() : colors.getBorder());
               ud7.a modifierCompanion3 = ud7.INSTANCE;
               // (dirty & 0xe000) == 16384 tests onRoll's slot (bits 13-15) for the "check
               // returned true" value. composer.m(angle) adds a check per chip, so every chip's
               // lambda is tied to its own angle.
               boolean invalid = (dirty & 0xe000) == 16384 | composer.m(angle);
               Object onAngleClick = composer.f();
               if(invalid || onAngleClick == y73.INSTANCE.a()) {
                  // The selected preset is sent through onRoll, which is a Function1 taking one
                  // value. The target angle getTargetAngleDeg() used in the tilt math comes from state, not from
                  // this call.
                  onAngleClick = (m45) () -> notifyAngleSelected(onRoll, angle);
                  composer.L(onAngleClick);
               }

               boolean isSelected = selected;
               mna.b(bg2.o(modifierCompanion3, false, null, null, null, (m45) onAngleClick, 15, null), angleShape, angleColor, 0L, 0.0F, 0.0F, angleBorder, mo2.d(17718396, true, (Function2) (innerComposer, innerChanged) -> renderToleranceLabel(angle, isSelected, colors, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 12582912, 56);
            }

            composer.K();
            composer.S();
            composer.K();
         } else {
            composer.V(1811757787);
            composer.K();
         }

         // When isLevel is true the border is colors.getSafeText() passed through Color2.p with 0.55;
         // otherwise it is colors.getBorder(). The body lambda captures currentReading, tolerance, isLevel
         // and totalTiltDeg from this pass, so the panel shows the same deviation that decided
         // isLevel.
         mna.b(null, ud9.c(b64.i(18.0F)), colors.getSurface(), 0L, 0.0F, 0.0F, fz1.a(b64.i(1.0F), isLevel ? Color2.p(colors.getSafeText(), 0.55F, 0.0F, 0.0F, 0.0F, 14, null) : colors.getBorder()), mo2.d(1371539948, true, (Function2) (innerComposer, innerChanged) -> renderReadoutPanel(currentReading, tolerance, colors, state, isLevel, totalTiltDeg, onToleranceQuickToggle, onHapticQuickToggle, onDampingQuickToggle, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 12582912, 57);
         composer.S();
         // The log-point sheet is emitted only while logMode holds LOG_POINT. Both the sheet's
         // dismiss request and the card's commit or close buttons set it back to NONE.
         if(readLogMode(logMode) == SheetType.LOG_POINT) {
            composer.V(-240793644);
            q2a sheetState = dd7.C(true, null, composer, 6, 2);
            boolean invalid = composer.U(logMode);
            Object onDismiss = composer.f();
            // The dismiss lambda is rebuilt when composer.U(logMode) is true. sheetMode is a
            // separate final local so that the lambda captures the holder itself; every write goes
            // to the same holder the action row reads.
            if(invalid || onDismiss == y73.INSTANCE.a()) {
               hj7 sheetMode = logMode;
               onDismiss = (m45) () -> resetLogMode(sheetMode);
               composer.L(onDismiss);
            }

            m45 onDismissRequest = (m45) onDismiss;
            long sheetColor = colors.getSurface();
            long sheetContentColor = colors.getPrimaryText();
            hj7 sheetMode = logMode;
            // The sheet body receives the notePreview, pitchValue and logMode holders themselves.
            // Typing in the sheet writes straight into the holders created at the top of this
            // function, and onProfile receives both texts only on commit.
            dd7.s(onDismissRequest, null, sheetState, 0.0F, false, null, sheetColor, sheetContentColor, 0.0F, 0L, null, null, null, mo2.d(261434436, true, (Function3) (scope, innerComposer, innerChanged) -> renderLogPointContent(colors, notePreview, pitchValue, sheetMode, onProfile, (nl2) scope, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 0, 3072, 7994);
            composer.K();
         } else {
            composer.V(-239485723);
            composer.K();
         }

         // This test is separate from the LOG_POINT one, but logMode holds a single value, so at
         // most one of the two sheets is emitted in any pass.
         if(readLogMode(logMode) == SheetType.CALIBRATE) {
            composer.V(-239373720);
            q2a sheetState = dd7.C(true, null, composer, 6, 2);
            boolean invalid = composer.U(logMode);
            Object onDismiss = composer.f();
            if(invalid || onDismiss == y73.INSTANCE.a()) {
               hj7 sheetMode = logMode;
               onDismiss = (m45) () -> clearCalibrateMode(sheetMode);
               composer.L(onDismiss);
            }

            m45 onDismissRequest = (m45) onDismiss;
            long sheetColor = colors.getSurface();
            long sheetContentColor = colors.getPrimaryText();
            hj7 sheetMode = logMode;
            // Every calibration-related callback plus rollValue and surfacePreview are passed to
            // the calibrate sheet. renderCalibrationSection then renames and reorders them on the
            // way to renderInlineCalibrationCard, so trace the positions before changing any of
            // them.
            dd7.s(onDismissRequest, null, sheetState, 0.0F, false, null, sheetColor, sheetContentColor, 0.0F, 0L, null, null, null, mo2.d(-457585427, true, (Function3) (scope, innerComposer, innerChanged) -> renderCalibrationSection(state, colors, rollValue, sheetMode, onCycleProfile, onCalibrationReset, onCalibrationSetZero, onCalibrationSetWall, onCalibrationSetProfile, onCalibrationSurfaceSubmit, onCheckpointImportJson, onCheckpointExportCsv, surfacePreview, (nl2) scope, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 0, 3072, 7994);
            composer.K();
         } else {
            composer.V(-237654491);
            composer.K();
         }

         hj7 actionsMode = logMode;
         // The action row sits outside the content column, so it stays below it. It reads logMode
         // to highlight the calibrate button and writes it through the two toggle helpers.
         mna.b(null, null, colors.getBarSurface(), 0L, 0.0F, 0.0F, fz1.a(b64.i(0.5F), colors.getBorder()), mo2.d(1465405090, true, (Function2) (innerComposer, innerChanged) -> renderCalibrationActions(state, colors, onLogMode, actionsMode, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 12582912, 59);
         composer.S();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      // Lets the runtime re-run this function when its inputs are invalidated.
      ScopeUpdateScope scopeUpdate = composer.y();
      // The recompose lambda forwards the original $changed and $changed1, not the computed dirty
      // values. renderLevelTabScreenWrapper then sets bit 0 of $changed before calling this
      // function again.
      if(scopeUpdate != null) {
         scopeUpdate.updateScope((innerComposer, innerChanged) -> renderLevelTabScreenWrapper(state, colors, onModeChanged, onLogMode, onRoll, onPitch, onAngle, onToleranceQuickToggle, onHapticQuickToggle, onDampingQuickToggle, onProfile, onCycleProfile, onCalibrationReset, onCalibrationSetZero, onCalibrationSetWall, onCalibrationSetProfile, onCalibrationSurfaceSubmit, onCheckpointImportJson, onCheckpointExportCsv, $changed, $changed1, (y73) innerComposer, innerChanged));
      }
   }

   private static final hj7 createLogModeState() {
      // Fresh holder for the sheet selector, starting at SheetType.NONE. It is called only through
      // the factory remembered in renderLevelTabScreen.
      return kba.i(SheetType.NONE, null, 2, null);
   }

   /**
    * These typed accessors only cast the holder's value. Each holder must receive only values of
    * the type its accessor expects; otherwise the cast throws ClassCastException on the next read.
    */
   private static final SheetType readLogMode(hj7 state) {
      return (SheetType) state.getValue();
   }

   private static final String readNote(hj7 state) {
      return (String) state.getValue();
   }

   private static final void writeNote(hj7 state, String value) {
      state.setValue(value);
   }

   private static final CalibrationSurface readSurface(hj7 state) {
      return (CalibrationSurface) state.getValue();
   }

   private static final void writeSurface(hj7 state, CalibrationSurface value) {
      state.setValue(value);
   }

   private static final Unit notifyModeSelected(Function1 onModeChanged, LevelMode mode) {
      // Forwards the tapped tab's mode. Like every callback helper in this file, it returns Unit.INSTANCE
      // so it can be used as the body of the lambdas that expect a return value.
      onModeChanged.invoke(mode);
      return Unit.INSTANCE;
   }

   /**
    * Manual-entry panel shown when the sensor is unavailable. It draws a title (R.string.H1) and
    * then, for roll and then pitch, a formatted label and a slider bounded to -25..25. Each slider
    * reports both angles through onAngle and keeps the other axis at its current state value, so
    * moving one slider never resets the other.
    */
   private static final Unit renderLevelReadouts(LevelColors colors, LevelUiState state, Function2 onAngle, y73 composer, int $changed) {
      if(composer.D(($changed & 3) != 2, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-749733135, $changed, -1, "com.norbelia.level.ui.screens.LevelTabScreen.<anonymous>.<anonymous>.<anonymous> (LevelTabScreen.kt:224)");
         }

         ud7.a modifierCompanion = ud7.INSTANCE;
         ud7 columnModifier = s68.m(modifierCompanion, b64.i(12.0F));
         w37 policy = kl2.a(ni1.a.h(), aw0.INSTANCE.k(), composer, 0);
         int hash = Long.hashCode(x53.b(composer, 0));
         d93 locals = composer.H();
         ud7 materialized = x73.f(composer, columnModifier);
         k73.a nodes = k73.u;
         m45 factory = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory);
         } else {
            composer.J();
         }

         y73 updater = nnb.b(composer);
         nnb.e(updater, policy, nodes.m());
         nnb.e(updater, locals, nodes.o());
         nnb.e(updater, hash, nodes.l());
         nnb.d(updater, nodes.j());
         nnb.e(updater, materialized, nodes.n());
         ol2 columnScope = ol2.a;
         m4b.h(kja.a(R.string.H1, composer, 0), null, colors.getOnAccentContainer(), null, d7b.f(12), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
         jda.a(ModifierUtils.i(modifierCompanion, b64.i(6.0F)), composer, 6);
         int rollLabelRes = R.string.F1;
         Object[] rollArgs = new Object[1];
         LevelMath math = LevelMath.INSTANCE;
         // state.getRawRollDeg() feeds the roll label and slider, and state.getRawPitchDeg() the pitch ones. Both labels
         // use formatSignedDeg with one digit.
         rollArgs[0] = math.formatSignedDeg(state.getRawRollDeg(), 1);
         m4b.h(kja.b(rollLabelRes, rollArgs, composer, 0), null, colors.getSecondaryText(), null, d7b.f(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
         // The slider works in float. state.getRawRollDeg() is narrowed here and widened back to double in
         // notifyRollChanged, so values pick up float rounding: 0.1 comes back as about
         // 0.10000000149.
         float rollSliderValue = (float) state.getRawRollDeg();
         // The lambda is rebuilt when onAngle or state changes, because it reads the other axis
         // from the captured state when it is called. Without the state check, a stale pitch would
         // be sent alongside a new roll.
         boolean invalid = composer.U(onAngle) | composer.k(state);
         Object onRollChange = composer.f();
         if(invalid || onRollChange == y73.INSTANCE.a()) {
            onRollChange = (Function1) value -> notifyRollChanged(onAngle, state, (Float) value);
            composer.L(onRollChange);
         }

         Function1 onRollValueChange = (Function1) onRollChange;
         // Both sliders use the same -25 to 25 range. A state value outside it is still narrowed
         // and passed to f7a.h as it is.
         ClosedFloatingPointRange range = RangesKt.rangeTo(-25.0F, 25.0F);
         i6a sliderDefaults = i6a.INSTANCE;
         f7a.h(rollSliderValue, onRollValueChange, null, false, range, 0, null, sliderDefaults.l(colors.getOnAccentContainer(), colors.getAccent(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 6, 1020), null, composer, 0, 364);
         m4b.h(kja.b(R.string.G1, new Object[]{math.formatSignedDeg(state.getRawPitchDeg(), 1)}, composer, 0), null, colors.getSecondaryText(), null, d7b.f(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
         float pitchSliderValue = (float) state.getRawPitchDeg();
         boolean invalid1 = composer.U(onAngle) | composer.k(state);
         Object onPitchChange = composer.f();
         if(invalid1 || onPitchChange == y73.INSTANCE.a()) {
            onPitchChange = (Function1) value -> notifyPitchChanged(onAngle, state, (Float) value);
            composer.L(onPitchChange);
         }

         f7a.h(pitchSliderValue, (Function1) onPitchChange, null, false, RangesKt.rangeTo(-25.0F, 25.0F), 0, null, sliderDefaults.l(colors.getOnAccentContainer(), colors.getAccent(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 6, 1020), null, composer, 0, 364);
         composer.S();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   /**
    * Example: dragging roll to 3.5 while state.getRawPitchDeg() is -1.2 calls onAngle(3.5, -1.2). The float
    * roll is widened to double before the call.
    */
   private static final Unit notifyRollChanged(Function2 onAngle, LevelUiState state, float roll) {
      onAngle.invoke((double) roll, state.getRawPitchDeg());
      return Unit.INSTANCE;
   }

   /**
    * The counterpart for the pitch slider. Example: roll state.getRawRollDeg() of 0.4 and a pitch drag to 2.0
    * call onAngle(0.4, 2.0).
    */
   private static final Unit notifyPitchChanged(Function2 onAngle, LevelUiState state, float pitch) {
      onAngle.invoke(state.getRawRollDeg(), (double) pitch);
      return Unit.INSTANCE;
   }

   /**
    * Label of the fixed first chip in the TARGET row: R.string.g2 in colors.getOnAccentContainer(), size 12, weight
    * a().
    */
   private static final Unit renderChipLabel(LevelColors colors, y73 composer, int $changed) {
      if(composer.D(($changed & 3) != 2, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1568403786, $changed, -1, "com.norbelia.level.ui.screens.LevelTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LevelTabScreen.kt:273)");
         }

         String label = kja.a(R.string.g2, composer, 0);
         long labelColor = colors.getOnAccentContainer();
         long labelSize = d7b.f(12);
         FontWeight labelWeight = FontWeight.Companion.getBold();
         m4b.h(label, s68.n(ud7.INSTANCE, b64.i(10.0F), b64.i(7.0F)), labelColor, null, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   private static final Unit notifyAngleSelected(Function1 onSelect, double angle) {
      // Forwards the tapped preset angle unchanged. The 0.02 selection window applies only to
      // highlighting, not to the value sent.
      onSelect.invoke(angle);
      return Unit.INSTANCE;
   }

   /**
    * noDecimals is 0. A whole-number preset such as 5.0 gives 5.0 % 1.0 == 0.0 and is formatted
    * with 0 digits; 2.5 gives 0.5 and is formatted with 2. A degree sign is appended in both
    * cases. active switches the text between Color2.b.j() and colors.getPrimaryText().
    */
   private static final Unit renderToleranceLabel(double angle, boolean active, LevelColors colors, y73 composer, int $changed) {
      int noDecimals = 0;
      if(composer.D(($changed & 3) != 2, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(17718396, $changed, -1, "com.norbelia.level.ui.screens.LevelTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LevelTabScreen.kt:289)");
         }

         String label = LevelMath.INSTANCE.formatFixed(angle, angle % 1.0 != 0.0 ? 2 : noDecimals) + "\u00b0";
         long labelColor = active ? Color2.b.j() : colors.getPrimaryText();
         long labelSize = d7b.f(12);
         FontWeight labelWeight = FontWeight.Companion.getSemiBold();
         m4b.h(label, s68.n(ud7.INSTANCE, b64.i(11.0F), b64.i(7.0F)), labelColor, null, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   /**
    * primaryUnit receives toleranceDeg from renderLevelTabScreen, refTilt receives the deviation
    * computed there, and isActive receives the within-tolerance flag. reading is the same
    * SensorReading used for the level check.
    */
   private static final Unit renderReadoutPanel(SensorReading reading,
                                               double primaryUnit,
                                               LevelColors colors,
                                               LevelUiState state,
                                               boolean isActive,
                                               double refTilt,
                                               m45 onToleranceQuickToggle,
                                               m45 onHapticQuickToggle,
                                               m45 onDampingQuickToggle,
                                               y73 composer,
                                               int $changed) {
      if(composer.D(($changed & 3) != 2, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1371539948, $changed, -1, "com.norbelia.level.ui.screens.LevelTabScreen.<anonymous>.<anonymous>.<anonymous> (LevelTabScreen.kt:307)");
         }

         ud7.a modifierCompanion = ud7.INSTANCE;
         ud7 columnModifier = s68.m(modifierCompanion, b64.i(14.0F));
         ni1 arrangement = ni1.a;
         ni1.n topArrangement = arrangement.h();
         aw0.a alignment = aw0.INSTANCE;
         w37 policy1 = kl2.a(topArrangement, alignment.k(), composer, 0);
         int hash1 = Long.hashCode(x53.b(composer, 0));
         d93 locals1 = composer.H();
         ud7 materialized1 = x73.f(composer, columnModifier);
         k73.a nodes = k73.u;
         m45 factory1 = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory1);
         } else {
            composer.J();
         }

         y73 updater1 = nnb.b(composer);
         nnb.e(updater1, policy1, nodes.m());
         nnb.e(updater1, locals1, nodes.o());
         nnb.e(updater1, hash1, nodes.l());
         nnb.d(updater1, nodes.j());
         nnb.e(updater1, materialized1, nodes.n());
         ol2 columnScope = ol2.a;
         ud7 headerModifier = ModifierUtils.h(modifierCompanion, 0.0F, 1, null);
         aw0.c centerVertically = alignment.i();
         w37 policy2 = fe9.b(arrangement.f(), centerVertically, composer, 54);
         int hash2 = Long.hashCode(x53.b(composer, 0));
         d93 locals2 = composer.H();
         ud7 materialized2 = x73.f(composer, headerModifier);
         m45 factory2 = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory2);
         } else {
            composer.J();
         }

         y73 updater2 = nnb.b(composer);
         nnb.e(updater2, policy2, nodes.m());
         nnb.e(updater2, locals2, nodes.o());
         nnb.e(updater2, hash2, nodes.l());
         nnb.d(updater2, nodes.j());
         nnb.e(updater2, materialized2, nodes.n());
         je9 rowScope = je9.a;
         LevelMath math = LevelMath.INSTANCE;
         // The large headline text comes from formatPrimaryReadout using the reading, the mode and
         // the configured primary unit. It is drawn in colors.getSafeText() when level and colors.getPrimaryText()
         // otherwise.
         String primaryText = math.formatPrimaryReadout(reading, state.getMode(), state.getPreferences().getPrimaryUnit());
         long primaryColor = isActive ? colors.getSafeText() : colors.getPrimaryText();
         long primarySize = d7b.f(34);
         FontWeight primaryWeight = FontWeight.Companion.getExtraBold();
         by4.a fontFamilies = by4.b;
         m4b.h(primaryText, null, primaryColor, null, primarySize, null, primaryWeight, fontFamilies.b(), 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1597440, 24576, 245546);
         // The guidance text depends on refTilt, not on the tile value computed below.
         // LevelUiState.u is passed as the change flags for the state argument.
         String guidance = buildGuidanceText(state, refTilt, isActive, composer, LevelUiState.$stable);
         // The guidance chip uses corner size 999 and switches between colors.getSafeSurface() and colors.getWarningSurface()
         // on isActive. renderLabeledChip adds an icon in the active case.
         mna.b(null, ud9.c(b64.i(999.0F)), isActive ? colors.getSafeSurface() : colors.getWarningSurface(), 0L, 0.0F, 0.0F, null, mo2.d(1766255777, true, (Function2) (innerComposer, innerChanged) -> renderLabeledChip(isActive, colors, guidance, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 12582912, 121);
         composer.S();
         // The detail line formats roll and pitch with two digits and primaryUnit, the tolerance
         // passed in, with one digit, all through R.string.h2.
         int detailRes = R.string.h2;
         Object[] detailArgs = new Object[3];
         detailArgs[0] = math.formatSignedDeg(reading.getRollDeg(), 2);
         detailArgs[1] = math.formatSignedDeg(reading.getPitchDeg(), 2);
         detailArgs[2] = math.formatFixed(primaryUnit, 1);
         String detail = kja.b(detailRes, detailArgs, composer, 0);
         long detailColor = colors.getMutedText();
         long detailSize = d7b.f(12);
         r65 detailFamily = fontFamilies.b();
         m4b.h(detail, s68.q(modifierCompanion, 0.0F, b64.i(4.0F), 0.0F, 0.0F, 13, null), detailColor, null, detailSize, null, null, detailFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261992);
         jda.a(ModifierUtils.i(modifierCompanion, b64.i(12.0F)), composer, 6);
         // This switch repeats the one in renderLevelTabScreen, except that TARGET uses the
         // effective tilt without subtracting the target angle. The tiles therefore show absolute
         // tilt even in TARGET mode, while refTilt and isActive are relative to the target.
         // Example: effective tilt 3.0 with target 2.5 shows 3.00 in the first tile but refTilt
         // 0.5.
         LevelMode mode = state.getMode();
         double totalTiltDeg;
         switch(mode) {
            case BULLSEYE:
               totalTiltDeg = reading.getTotalTiltDeg();
               break;
            case BAR:
               totalTiltDeg = Math.abs(reading.getBarAngleDeg());
               break;
            case TARGET:
               totalTiltDeg = reading.getEffectiveTiltDeg();
               break;
            default:
               IllegalModeHandler.handle();
               return null;
         }

         ud7 tilesModifier = ModifierUtils.h(modifierCompanion, 0.0F, 1, null);
         w37 policy3 = fe9.b(arrangement.o(b64.i(6.0F)), alignment.l(), composer, 6);
         int hash3 = Long.hashCode(x53.b(composer, 0));
         d93 locals3 = composer.H();
         ud7 materialized3 = x73.f(composer, tilesModifier);
         m45 factory3 = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory3);
         } else {
            composer.J();
         }

         y73 updater3 = nnb.b(composer);
         nnb.e(updater3, policy3, nodes.m());
         nnb.e(updater3, locals3, nodes.o());
         nnb.e(updater3, hash3, nodes.l());
         nnb.d(updater3, nodes.j());
         nnb.e(updater3, materialized3, nodes.n());
         // All four tiles convert the same totalTiltDeg: degrees with two digits plus a degree
         // sign, LevelMath slope percent plus %, drop per metre with no suffix, and pitch per 12
         // written as value:12. Each tile is passed $default 0, so its modifier is always the one
         // built here.
         renderTelemetryTile(kja.a(R.string.z0, composer, 0), math.formatFixed(totalTiltDeg, 2) + "\u00b0", colors, ie9.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 0, 0);
         renderTelemetryTile(kja.a(R.string.y0, composer, 0), math.formatFixed(math.degToSlopePercent(totalTiltDeg), 1) + "%", colors, ie9.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 0, 0);
         renderTelemetryTile(kja.a(R.string.w0, composer, 0), math.formatFixed(math.degToDropMmPerM(totalTiltDeg), 1), colors, ie9.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 0, 0);
         renderTelemetryTile(kja.a(R.string.x0, composer, 0), math.formatFixed(math.degToPitchPer12(totalTiltDeg), 1) + ":12", colors, ie9.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 0, 0);
         composer.S();
         jda.a(ModifierUtils.i(modifierCompanion, b64.i(10.0F)), composer, 6);
         ud7 togglesModifier = ModifierUtils.h(modifierCompanion, 0.0F, 1, null);
         w37 policy4 = fe9.b(arrangement.o(b64.i(8.0F)), alignment.l(), composer, 6);
         int hash4 = Long.hashCode(x53.b(composer, 0));
         d93 locals4 = composer.H();
         ud7 materialized4 = x73.f(composer, togglesModifier);
         m45 factory4 = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory4);
         } else {
            composer.J();
         }

         y73 updater4 = nnb.b(composer);
         nnb.e(updater4, policy4, nodes.m());
         nnb.e(updater4, locals4, nodes.o());
         nnb.e(updater4, hash4, nodes.l());
         nnb.d(updater4, nodes.j());
         nnb.e(updater4, materialized4, nodes.n());
         // The first toggle shows getKeepScreenOn() (label N or M) and its click calls
         // onToleranceQuickToggle. The second shows getHapticEnabled() (label L or K) and calls
         // onHapticQuickToggle.
         renderQuickToggleChip(kja.a(state.getPreferences().getKeepScreenOn() ? R.string.N : R.string.M, composer, 0), state.getPreferences().getKeepScreenOn(), colors, onToleranceQuickToggle, ie9.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 0, 0);
         renderQuickToggleChip(kja.a(state.getPreferences().getHapticEnabled() ? R.string.L : R.string.K, composer, 0), state.getPreferences().getHapticEnabled(), colors, onHapticQuickToggle, ie9.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 0, 0);
         // The damping chip is always drawn active, with the damping setting's own label. Its
         // change flags 48 set both bits of active's slot, so renderQuickToggleChip skips the
         // check for the constant true, and its skip mask still sees bit 4.
         renderQuickToggleChip(kja.a(state.getPreferences().getDamping().getLabelRes(), composer, 0), true, colors, onDampingQuickToggle, ie9.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 48, 0);
         composer.S();
         composer.S();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   /**
    * Content of the guidance chip. The check icon and spacer are emitted only when active; the
    * label always follows, in colors.getSafeText() when active and colors.getWarningText() otherwise.
    */
   private static final Unit renderLabeledChip(boolean active, LevelColors colors, String label, y73 composer, int $changed) {
      if(composer.D(($changed & 3) != 2, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1766255777, $changed, -1, "com.norbelia.level.ui.screens.LevelTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LevelTabScreen.kt:327)");
         }

         ud7.a modifierCompanion = ud7.INSTANCE;
         ud7 chipModifier = s68.n(modifierCompanion, b64.i(10.0F), b64.i(6.0F));
         aw0.c centerVertically = aw0.INSTANCE.i();
         w37 policy = fe9.b(ni1.a.g(), centerVertically, composer, 48);
         int hash = Long.hashCode(x53.b(composer, 0));
         d93 locals = composer.H();
         ud7 materialized = x73.f(composer, chipModifier);
         k73.a nodes = k73.u;
         m45 factory = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory);
         } else {
            composer.J();
         }

         y73 updater = nnb.b(composer);
         nnb.e(updater, policy, nodes.m());
         nnb.e(updater, locals, nodes.o());
         nnb.e(updater, hash, nodes.l());
         nnb.d(updater, nodes.j());
         nnb.e(updater, materialized, nodes.n());
         je9 rowScope = je9.a;
         if(active) {
            composer.V(897224074);
            ImageVector icon = CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
            long iconColor = colors.getSafeText();
            bm5.d(icon, null, ModifierUtils.p(modifierCompanion, b64.i(14.0F)), iconColor, composer, 432, 0);
            jda.a(ModifierUtils.u(modifierCompanion, b64.i(4.0F)), composer, 6);
            composer.K();
         } else {
            composer.V(897680549);
            composer.K();
         }

         m4b.h(label, null, active ? colors.getSafeText() : colors.getWarningText(), null, d7b.f(11), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, r5b.a.b(), false, 1, 0, null, null, composer, 1597440, 24960, 241578);
         composer.S();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   private static final Unit resetLogMode(hj7 logMode) {
      // Dismiss request of the log-point sheet. It sets logMode to NONE and leaves the typed note
      // and label in their holders, so reopening the sheet shows them again.
      writeLogMode(logMode, SheetType.NONE);
      return Unit.INSTANCE;
   }

   /**
    * For lambdas that take a scope, the skip test masks with 0x11. The body is skipped only when
    * $changed & 0x11 equals 16, that is bit 4 set and bit 0 clear.
    */
   private static final Unit renderLogPointContent(LevelColors colors, hj7 notePreview, hj7 pitchValue, hj7 logMode, Function2 onSelect, nl2 scope, y73 composer, int $changed) {
      scope.getClass();
      if(composer.D(($changed & 0x11) != 16, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(261434436, $changed, -1, "com.norbelia.level.ui.screens.LevelTabScreen.<anonymous>.<anonymous> (LevelTabScreen.kt:446)");
         }

         ud7 sheetModifier = s68.q(do9.i(ModifierUtils.h(ud7.INSTANCE, 0.0F, 1, null), do9.d(0, composer, 0, 1), false, null, false, 14, null), b64.i(14.0F), 0.0F, b64.i(14.0F), b64.i(24.0F), 2, null);
         w37 policy = j02.h(aw0.INSTANCE.o(), false);
         int hash = Long.hashCode(x53.b(composer, 0));
         d93 locals = composer.H();
         ud7 materialized = x73.f(composer, sheetModifier);
         k73.a nodes = k73.u;
         m45 factory = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory);
         } else {
            composer.J();
         }

         y73 updater = nnb.b(composer);
         nnb.e(updater, policy, nodes.m());
         nnb.e(updater, locals, nodes.o());
         nnb.e(updater, hash, nodes.l());
         nnb.d(updater, nodes.j());
         nnb.e(updater, materialized, nodes.n());
         p02 boxScope = p02.a;
         // note is read through readRollText and pitchText through readPitchText. Both are the
         // same String cast, so which holder is read depends only on the argument.
         String note = readRollText(notePreview);
         String pitchText = readPitchText(pitchValue);
         boolean invalid = composer.U(notePreview);
         Object onNoteChange = composer.f();
         if(invalid || onNoteChange == y73.INSTANCE.a()) {
            // Note edits, whether chip taps or typing, are stored through updateNoteTruncated with
            // 30. Label edits go through updateLabelTruncated with 80.
            onNoteChange = (Function1) value -> updateNoteTruncated(notePreview, (String) value);
            composer.L(onNoteChange);
         }

         Function1 noteCallback = (Function1) onNoteChange;
         boolean invalid1 = composer.U(pitchValue);
         Object onPitchChange = composer.f();
         if(invalid1 || onPitchChange == y73.INSTANCE.a()) {
            onPitchChange = (Function1) value -> updateLabelTruncated(pitchValue, (String) value);
            composer.L(onPitchChange);
         }

         Function1 pitchCallback = (Function1) onPitchChange;
         boolean invalid2 = composer.U(logMode);
         Object onClose = composer.f();
         if(invalid2 || onClose == y73.INSTANCE.a()) {
            onClose = (m45) () -> clearSurfaceMode(logMode);
            composer.L(onClose);
         }

         m45 closeCallback = (m45) onClose;
         // The commit lambda is rebuilt if onSelect or any of the three holders changes, because
         // it reads and clears all three when called.
         boolean invalid3 = composer.U(onSelect) | composer.U(notePreview) | composer.U(pitchValue) | composer.U(logMode);
         Object onCommit = composer.f();
         if(invalid3 || onCommit == y73.INSTANCE.a()) {
            onCommit = (m45) () -> commitCalibration(onSelect, notePreview, pitchValue, logMode);
            composer.L(onCommit);
         }

         // Arguments map by position: note becomes checkpointId, pitchText becomes checkpointNote,
         // noteCallback becomes onCheckpoint, and pitchCallback becomes onNoteChange.
         // closeCallback becomes onExport, used by the header close icon, and the commit lambda
         // becomes onExportCsv, used by the bottom button.
         renderCheckpointLoggerSection(colors, note, pitchText, noteCallback, pitchCallback, closeCallback, (m45) onCommit, composer, 0);
         composer.S();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   private static final Unit updateNoteTruncated(hj7 state, String value) {
      // Every path into notePreview applies qja.p1 with 30. Chip taps arrive here directly, and
      // typed text arrives after emitLimitedText has already applied the same call.
      value.getClass();
      writeRollText(state, qja.p1(value, 30));
      return Unit.INSTANCE;
   }

   private static final Unit updateLabelTruncated(hj7 state, String value) {
      // Stores the label through qja.p1 with 80, the same argument emitTruncatedText80 used before
      // calling here, so the two layers agree.
      value.getClass();
      writePitchText(state, qja.p1(value, 80));
      return Unit.INSTANCE;
   }

   public static Unit renderInlineCalibrationWrapper(LevelUiState state,
                                                    LevelColors colors,
                                                    String checkpointId,
                                                    CalibrationSurface surfacePreview,
                                                    Function1 onNoteChange,
                                                    Function1 onNoteChange2,
                                                    m45 onExportJson,
                                                    m45 onExportCsv,
                                                    m45 onToggleFlat,
                                                    m45 onToggleTilt,
                                                    m45 onToggleVertical,
                                                    m45 onToggleCamera,
                                                    m45 onToggleProfile,
                                                    Function1 onNoteClear,
                                                    Function1 onSurfaceSelected,
                                                    int $changed,
                                                    int $changed1,
                                                    y73 composer,
                                                    int $changed2) {
      // $changed | 1 sets bit 0 before updateChangedFlags, and $changed1 goes through updateChangedFlags unchanged.
      // The public wrapper lets the recompose lambda of the private renderInlineCalibrationCard
      // reach it.
      renderInlineCalibrationCard(state, colors, checkpointId, surfacePreview, onNoteChange, onNoteChange2, onExportJson, onExportCsv, onToggleFlat, onToggleTilt, onToggleVertical, onToggleCamera, onToggleProfile, onNoteClear, onSurfaceSelected, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1));
      return Unit.INSTANCE;
   }

   private static final Unit clearSurfaceMode(hj7 logMode) {
      // Close action of the log-point card (its header icon). It sets logMode to NONE without
      // clearing either text holder.
      writeLogMode(logMode, SheetType.NONE);
      return Unit.INSTANCE;
   }

   private static final Unit commitCalibration(Function2 onSelect, hj7 notePreview, hj7 pitchValue, hj7 logMode) {
      // The order matters: both texts are read and handed to onSelect, which is the onProfile
      // callback, before the holders are cleared and the sheet closed. Clearing first would send
      // two empty strings. Example: note "A" and label "B" give onSelect("A", "B"), then both
      // holders become "" and logMode becomes NONE.
      onSelect.invoke(readRollText(notePreview), readPitchText(pitchValue));
      writeRollText(notePreview, "");
      writePitchText(pitchValue, "");
      writeLogMode(logMode, SheetType.NONE);
      return Unit.INSTANCE;
   }

   private static final Unit clearCalibrateMode(hj7 logMode) {
      // Dismiss request of the calibrate sheet. The profile name and the surface choice stay in
      // their holders.
      writeLogMode(logMode, SheetType.NONE);
      return Unit.INSTANCE;
   }

   /**
    * Wires the calibrate sheet. The profile-name holder rollValue and the surface holder
    * surfacePreview are turned into a name, a surface and three local callbacks. These are passed
    * with the outer calibration callbacks into renderInlineCalibrationCard, whose parameter names
    * differ from the roles they receive here.
    */
   private static final Unit renderCalibrationSection(LevelUiState state,
                                                     LevelColors colors,
                                                     hj7 rollValue,
                                                     hj7 logMode,
                                                     m45 onCycleProfile,
                                                     m45 onCalibrationReset,
                                                     m45 onCalibrationSetZero,
                                                     m45 onCalibrationSetWall,
                                                     m45 onCalibrationSetProfile,
                                                     Function3 onCalibrationSurfaceSubmit,
                                                     Function1 onCheckpointImportJson,
                                                     Function1 onCheckpointExportCsv,
                                                     hj7 surfacePreview,
                                                     nl2 scope,
                                                     y73 composer,
                                                     int $changed) {
      scope.getClass();
      if(composer.D(($changed & 0x11) != 16, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-457585427, $changed, -1, "com.norbelia.level.ui.screens.LevelTabScreen.<anonymous>.<anonymous> (LevelTabScreen.kt:478)");
         }

         ud7 sheetModifier = s68.q(do9.i(ModifierUtils.h(ud7.INSTANCE, 0.0F, 1, null), do9.d(0, composer, 0, 1), false, null, false, 14, null), b64.i(14.0F), 0.0F, b64.i(14.0F), b64.i(24.0F), 2, null);
         w37 policy = j02.h(aw0.INSTANCE.o(), false);
         int hash = Long.hashCode(x53.b(composer, 0));
         d93 locals = composer.H();
         ud7 materialized = x73.f(composer, sheetModifier);
         k73.a nodes = k73.u;
         m45 factory = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory);
         } else {
            composer.J();
         }

         y73 updater = nnb.b(composer);
         nnb.e(updater, policy, nodes.m());
         nnb.e(updater, locals, nodes.o());
         nnb.e(updater, hash, nodes.l());
         nnb.d(updater, nodes.j());
         nnb.e(updater, materialized, nodes.n());
         p02 boxScope = p02.a;
         // The profile name is read from rollValue with readNote, and the current surface from
         // surfacePreview with readSurface.
         String profileName = readNote(rollValue);
         CalibrationSurface surface = readSurface(surfacePreview);
         boolean invalid = composer.U(rollValue);
         Object onNameChange = composer.f();
         if(invalid || onNameChange == y73.INSTANCE.a()) {
            // Typed names are stored through writeNoteTruncated, which applies qja.p1 with 30;
            // renderNoteField has already applied the same call.
            onNameChange = (Function1) value -> writeNoteTruncated(rollValue, (String) value);
            composer.L(onNameChange);
         }

         Function1 nameCallback = (Function1) onNameChange;
         Object onSurfaceChange = composer.f();
         y73.a composerCompanion = y73.INSTANCE;
         // The surface lambda is created once, when the slot still holds the sentinel, and is
         // never rebuilt. That is consistent only because surfacePreview comes from a slot in
         // renderLevelTabScreen that is also filled just once.
         if(onSurfaceChange == composerCompanion.a()) {
            onSurfaceChange = (Function1) value -> updateSurface(surfacePreview, (CalibrationSurface) value);
            composer.L(onSurfaceChange);
         }

         Function1 surfaceCallback = (Function1) onSurfaceChange;
         boolean invalid1 = composer.U(logMode);
         Object onClose = composer.f();
         if(invalid1 || onClose == composerCompanion.a()) {
            onClose = (m45) () -> resetCalibrationState(logMode);
            composer.L(onClose);
         }

         m45 closeCallback = (m45) onClose;
         // The save lambda is rebuilt when the submit callback or rollValue changes.
         // surfacePreview is not checked because its holder is created once, as described above.
         boolean invalid2 = composer.U(onCalibrationSurfaceSubmit) | composer.U(rollValue);
         Object onSave = composer.f();
         if(invalid2 || onSave == composerCompanion.a()) {
            onSave = (m45) () -> invokeSurfaceCallback(onCalibrationSurfaceSubmit, rollValue, surfacePreview);
            composer.L(onSave);
         }

         // 0x30000 sets both low bits of onNote's slot (bits 16-17), the slot that receives
         // surfaceCallback, so the card does not check that once-built lambda. LevelUiState.u is
         // combined in, and the second flag word is 0. By position, the outer callbacks fill the
         // card's onCalibrationSetZero through onProfileDelete parameters, with onSave landing in
         // onVertical.
         renderInlineCalibrationCard(state, colors, profileName, surface, nameCallback, surfaceCallback, closeCallback, onCycleProfile, onCalibrationReset, onCalibrationSetZero, onCalibrationSetWall, onCalibrationSetProfile, (m45) onSave, onCheckpointImportJson, onCheckpointExportCsv, composer, LevelUiState.$stable | 0x30000, 0);
         composer.S();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   private static final Unit writeNoteTruncated(hj7 state, String value) {
      // Same limit as the name field: qja.p1 with 30, applied again at storage time.
      value.getClass();
      writeNote(state, qja.p1(value, 30));
      return Unit.INSTANCE;
   }

   private static final Unit updateSurface(hj7 state, CalibrationSurface surface) {
      // surface.getClass() throws NullPointerException for a null choice before the holder is
      // written, so the surface holder never receives null.
      surface.getClass();
      writeSurface(state, surface);
      return Unit.INSTANCE;
   }

   /**
    * Content of a quick-toggle chip: one line of label text, colors.getOnAccentContainer() when active and colors.getSecondaryText()
    * when not, weight f().
    */
   public static Unit renderQuickToggleChipContent(boolean active, LevelColors colors, String label, y73 composer, int $changed) {
      if(composer.D(($changed & 3) != 2, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(791802206, $changed, -1, "com.norbelia.level.ui.screens.QuickToggleChip.<anonymous> (LevelTabScreen.kt:709)");
         }

         ud7.a modifierCompanion = ud7.INSTANCE;
         float verticalPadding = b64.i(7.0F);
         ud7 chipModifier = s68.n(modifierCompanion, b64.i(6.0F), verticalPadding);
         w37 policy = j02.h(aw0.INSTANCE.e(), false);
         int hash = Long.hashCode(x53.b(composer, 0));
         d93 locals = composer.H();
         ud7 materialized = x73.f(composer, chipModifier);
         k73.a nodes = k73.u;
         m45 factory = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory);
         } else {
            composer.J();
         }

         y73 updater = nnb.b(composer);
         nnb.e(updater, policy, nodes.m());
         nnb.e(updater, locals, nodes.o());
         nnb.e(updater, hash, nodes.l());
         nnb.d(updater, nodes.j());
         nnb.e(updater, materialized, nodes.n());
         p02 boxScope = p02.a;
         m4b.h(label, null, active ? colors.getOnAccentContainer() : colors.getSecondaryText(), null, d7b.f(11), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, r5b.a.b(), false, 1, 0, null, null, composer, 1597440, 24960, 241578);
         composer.S();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   private static final Unit resetCalibrationState(hj7 logMode) {
      // Close action of the calibrate card's header icon. It sets logMode to NONE and keeps the
      // name and surface holders as they are.
      writeLogMode(logMode, SheetType.NONE);
      return Unit.INSTANCE;
   }

   public static Unit renderLoggerCardWrapper(LevelColors colors, String checkpointId, String checkpointNote, Function1 onCheckpoint, Function1 onNoteChange, m45 onExport, m45 onExportCsv, int $changed, y73 composer, int $changed1) {
      // Sets bit 0 of $changed before updateChangedFlags, for calls from the recompose lambda of
      // renderCheckpointLoggerSection.
      renderCheckpointLoggerSection(colors, checkpointId, checkpointNote, onCheckpoint, onNoteChange, onExport, onExportCsv, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Body of the checkpoint logger card. It draws a header with title R.string.t0 and a close
    * icon bound to onExport, then a row of preset chips, then two text fields, and finally a
    * full-width button bound to onExportCsv. The first field and the chips both write through
    * onCheckpoint; the second field writes through onNoteChange.
    */
   public static Unit renderCheckpointLoggerContent(String checkpointId, String checkpointNote, m45 onExportCsv, LevelColors colors, m45 onExport, List checkpointOptions, Function1 onCheckpoint, Function1 onNoteChange, y73 composer, int $changed) {
      if(composer.D(($changed & 3) != 2, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-779363092, $changed, -1, "com.norbelia.level.ui.screens.InlineCheckpointLoggerCard.<anonymous> (LevelTabScreen.kt:749)");
         }

         ud7.a modifierCompanion = ud7.INSTANCE;
         ud7 columnModifier = s68.m(modifierCompanion, b64.i(14.0F));
         ni1 arrangement = ni1.a;
         ni1.f columnSpacing = arrangement.o(b64.i(10.0F));
         aw0.a alignment = aw0.INSTANCE;
         w37 policy1 = kl2.a(columnSpacing, alignment.k(), composer, 6);
         int hash1 = Long.hashCode(x53.b(composer, 0));
         d93 locals1 = composer.H();
         ud7 materialized1 = x73.f(composer, columnModifier);
         k73.a nodes = k73.u;
         m45 factory1 = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory1);
         } else {
            composer.J();
         }

         y73 updater1 = nnb.b(composer);
         nnb.e(updater1, policy1, nodes.m());
         nnb.e(updater1, locals1, nodes.o());
         nnb.e(updater1, hash1, nodes.l());
         nnb.d(updater1, nodes.j());
         nnb.e(updater1, materialized1, nodes.n());
         ol2 columnScope = ol2.a;
         ud7 headerModifier = ModifierUtils.h(modifierCompanion, 0.0F, 1, null);
         w37 policy2 = fe9.b(arrangement.f(), alignment.i(), composer, 54);
         int hash2 = Long.hashCode(x53.b(composer, 0));
         d93 locals2 = composer.H();
         ud7 materialized2 = x73.f(composer, headerModifier);
         m45 factory2 = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory2);
         } else {
            composer.J();
         }

         y73 updater2 = nnb.b(composer);
         nnb.e(updater2, policy2, nodes.m());
         nnb.e(updater2, locals2, nodes.o());
         nnb.e(updater2, hash2, nodes.l());
         nnb.d(updater2, nodes.j());
         nnb.e(updater2, materialized2, nodes.n());
         je9 headerScope = je9.a;
         m4b.h(kja.a(R.string.t0, composer, 0), null, colors.getPrimaryText(), null, d7b.f(15), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
         tl5.c(onExport, ModifierUtils.p(modifierCompanion, b64.i(28.0F)), false, null, null, null, mo2.d(1968397684, true, (Function2) (innerComposer, innerChanged) -> renderLoggerCloseIcon(colors, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 1572912, 60);
         composer.S();
         ud7 chipsModifier = do9.c(ModifierUtils.h(modifierCompanion, 0.0F, 1, null), do9.d(0, composer, 0, 1), false, null, false, 14, null);
         w37 policy3 = fe9.b(arrangement.o(b64.i(6.0F)), alignment.l(), composer, 6);
         int hash3 = Long.hashCode(x53.b(composer, 0));
         d93 locals3 = composer.H();
         ud7 materialized3 = x73.f(composer, chipsModifier);
         m45 factory3 = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory3);
         } else {
            composer.J();
         }

         y73 updater3 = nnb.b(composer);
         nnb.e(updater3, policy3, nodes.m());
         nnb.e(updater3, locals3, nodes.o());
         nnb.e(updater3, hash3, nodes.l());
         nnb.d(updater3, nodes.j());
         nnb.e(updater3, materialized3, nodes.n());
         composer.V(1414944285);
         Iterator options = checkpointOptions.iterator();
         while(options.hasNext()) {
            // Each preset id is turned into label text on every pass. Tapping a chip sends that
            // text, not the id, through onCheckpoint, so the stored value is the label itself.
            String option = kja.a(((Number) options.next()).intValue(), composer, 0);
            td9 chipShape = ud9.c(b64.i(999.0F));
            // Highlighting is decided by Intrinsics.areEqual applied to checkpointId and the label text, so it
            // follows the current text rather than any stored id.
            long chipColor = Intrinsics.areEqual(checkpointId, option) ? colors.getAccent() : colors.getChipSurface();
            ud7.a modifierCompanion2 = ud7.INSTANCE;
            // The chip lambda is rebuilt when onCheckpoint or the label text changes, so each chip
            // always sends its own current label.
            boolean invalid = composer.U(onCheckpoint) | composer.U(option);
            Object onOptionClick = composer.f();
            if(invalid || onOptionClick == y73.INSTANCE.a()) {
               onOptionClick = (m45) () -> notifyStringSelected(onCheckpoint, option);
               composer.L(onOptionClick);
            }

            mna.b(bg2.o(modifierCompanion2, false, null, null, null, (m45) onOptionClick, 15, null), chipShape, chipColor, 0L, 0.0F, 0.0F, null, mo2.d(-1220785112, true, (Function2) (innerComposer, innerChanged) -> renderCheckpointNoteLabel(checkpointId, option, colors, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 12582912, 120);
         }

         composer.K();
         composer.S();
         String nameLabel = kja.a(R.string.u0, composer, 0);
         ud7.a modifierCompanion3 = ud7.INSTANCE;
         // The first field is bound to checkpointId and edited through renderCheckpointInputField,
         // whose lambda applies qja.p1 with 30 before calling onCheckpoint.
         AGPrivacySafeTextFieldContainerKt.AGPrivacySafeTextFieldContainer(nameLabel, ModifierUtils.h(modifierCompanion3, 0.0F, 1, null), checkpointId, mo2.d(822333761, true, (Function2) (innerComposer, innerChanged) -> renderCheckpointInputField(colors, checkpointId, onCheckpoint, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 3120, 0);
         // The second field is bound to checkpointNote and edited through
         // renderCheckpointTextField, which applies qja.p1 with 80 before calling onNoteChange.
         AGPrivacySafeTextFieldContainerKt.AGPrivacySafeTextFieldContainer(kja.a(R.string.r0, composer, 0), ModifierUtils.h(modifierCompanion3, 0.0F, 1, null), checkpointNote, mo2.d(2020410986, true, (Function2) (innerComposer, innerChanged) -> renderCheckpointTextField(colors, checkpointNote, onNoteChange, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 3120, 0);
         h42.f(onExportCsv, ModifierUtils.h(modifierCompanion3, 0.0F, 1, null), false, ud9.c(b64.i(12.0F)), t32.a.b(colors.getAccent(), Color2.b.j(), 0L, 0L, composer, 24624, 12), null, null, null, null, LevelTabComposables.INSTANCE.getButtonLambda(), composer, 805306416, 484);
         composer.S();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   private static final Unit invokeSurfaceCallback(Function3 onSubmit, hj7 nameState, hj7 surfaceState) {
      // Hands the current name, the current surface and a callback that clears only the name to
      // onSubmit. The name is cleared only if the receiver calls that third argument, and the
      // surface choice is never reset here. Example: name "Desk" with surface FLAT gives
      // onSubmit("Desk", FLAT, clear).
      onSubmit.invoke(readNote(nameState), readSurface(surfaceState), (m45) () -> clearProfileName(nameState));
      return Unit.INSTANCE;
   }

   private static final Unit clearProfileName(hj7 nameState) {
      writeNote(nameState, "");
      return Unit.INSTANCE;
   }

   /**
    * Bottom action row with three buttons: a hold button bound to onLogMode and coloured by
    * state.getUiLocked(), a log-point button that toggles the log-point sheet, and a calibrate button that
    * toggles the calibrate sheet and is outlined while that sheet is open.
    */
   private static final Unit renderCalibrationActions(LevelUiState state, LevelColors colors, m45 onLogMode, hj7 logMode, y73 composer, int $changed) {
      if(composer.D(($changed & 3) != 2, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1465405090, $changed, -1, "com.norbelia.level.ui.screens.LevelTabScreen.<anonymous>.<anonymous> (LevelTabScreen.kt:514)");
         }

         ud7.a modifierCompanion = ud7.INSTANCE;
         ud7 rowModifier = s68.n(ModifierUtils.h(modifierCompanion, 0.0F, 1, null), b64.i(12.0F), b64.i(10.0F));
         w37 policy = fe9.b(ni1.a.o(b64.i(8.0F)), aw0.INSTANCE.l(), composer, 6);
         int hash = Long.hashCode(x53.b(composer, 0));
         d93 locals = composer.H();
         ud7 materialized = x73.f(composer, rowModifier);
         k73.a nodes = k73.u;
         m45 factory = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory);
         } else {
            composer.J();
         }

         y73 updater = nnb.b(composer);
         nnb.e(updater, policy, nodes.m());
         nnb.e(updater, locals, nodes.o());
         nnb.e(updater, hash, nodes.l());
         nnb.d(updater, nodes.j());
         nnb.e(updater, materialized, nodes.n());
         je9 rowScope = je9.a;
         ud7 holdModifier = ie9.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
         td9 holdShape = ud9.c(b64.i(12.0F));
         v68 holdPadding = s68.f(b64.i(8.0F), b64.i(10.0F));
         t32 buttonDefaults = t32.a;
         // Both the colours and the content of the hold button follow state.getUiLocked(). Its click goes
         // straight to onLogMode, so changing t() is left to the owner of state.
         h42.g(onLogMode, holdModifier, false, holdShape, buttonDefaults.e(state.getUiLocked() ? colors.getWarningSurface() : colors.getChipSurface(), state.getUiLocked() ? colors.getWarningText() : colors.getPrimaryText(), 0L, 0L, composer, 24576, 12), null, null, holdPadding, null, mo2.d(2002123480, true, (Function3) (scope, innerComposer, innerChanged) -> renderHoldButtonContent(state, (ie9) scope, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 817889280, 356);
         ud7 logModifier = ie9.b(rowScope, modifierCompanion, 1.05F, false, 2, null);
         td9 logShape = ud9.c(b64.i(12.0F));
         v68 logPadding = s68.f(b64.i(8.0F), b64.i(10.0F));
         r32 logColors = buttonDefaults.b(colors.getAccent(), Color2.b.j(), 0L, 0L, composer, 24624, 12);
         boolean invalid = composer.U(logMode);
         Object onLogClick = composer.f();
         if(invalid || onLogClick == y73.INSTANCE.a()) {
            // The log-point lambda is rebuilt when composer.U(logMode) is true, so it always
            // toggles the holder that renderLevelTabScreen reads.
            onLogClick = (m45) () -> toggleLogPointSheet(logMode);
            composer.L(onLogClick);
         }

         h42.f((m45) onLogClick, logModifier, false, logShape, logColors, null, null, logPadding, null, LevelTabComposables.INSTANCE.getIconRowLambda(), composer, 817889280, 356);
         ud7 calibrateModifier = ie9.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
         td9 calibrateShape = ud9.c(b64.i(12.0F));
         v68 calibratePadding = s68.f(b64.i(8.0F), b64.i(10.0F));
         // The calibrate border uses colors.getAccent() while logMode is CALIBRATE and colors.getBorder()
         // otherwise, read on each pass through readLogMode.
         ez1 calibrateBorder = fz1.a(b64.i(1.0F), readLogMode(logMode) == SheetType.CALIBRATE ? colors.getAccent() : colors.getBorder());
         boolean invalid1 = composer.U(logMode);
         Object onCalibrateClick = composer.f();
         if(invalid1 || onCalibrateClick == y73.INSTANCE.a()) {
            onCalibrateClick = (m45) () -> toggleCalibrateSheet(logMode);
            composer.L(onCalibrateClick);
         }

         h42.h((m45) onCalibrateClick, calibrateModifier, false, calibrateShape, null, null, calibrateBorder, calibratePadding, null, mo2.d(1692920, true, (Function3) (scope, innerComposer, innerChanged) -> renderCalibrateButtonContent(colors, logMode, (ie9) scope, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 817889280, 308);
         composer.S();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   /**
    * Icon and label both follow state.getUiLocked(): getLockOpen with R.string.q when true, getLock with R.string.o
    * when false.
    */
   private static final Unit renderHoldButtonContent(LevelUiState state, ie9 scope, y73 composer, int $changed) {
      scope.getClass();
      if(composer.D(($changed & 0x11) != 16, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2002123480, $changed, -1, "com.norbelia.level.ui.screens.LevelTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LevelTabScreen.kt:530)");
         }

         ImageVector icon = state.getUiLocked() ? LockOpenKt.getLockOpen(Icons.Filled.INSTANCE) : LockKt.getLock(Icons.Filled.INSTANCE);
         ud7.a modifierCompanion = ud7.INSTANCE;
         bm5.d(icon, null, ModifierUtils.p(modifierCompanion, b64.i(15.0F)), 0L, composer, 432, 8);
         jda.a(ModifierUtils.u(modifierCompanion, b64.i(4.0F)), composer, 6);
         m4b.h(kja.a(state.getUiLocked() ? R.string.q : R.string.o, composer, 0), null, 0L, null, d7b.f(12), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1597440, 24576, 245678);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   /**
    * Parameter names here do not describe the roles they receive. From renderCalibrationSection,
    * checkpointId is the profile name, onSelect the name edit, onNote the surface edit, onToggle
    * the close action and onVertical the save action. The card only wraps a bordered surface and
    * passes everything on, reordered, to renderInlineCalibrationContent.
    */
   private static final void renderInlineCalibrationCard(LevelUiState state,
                                                         LevelColors colors,
                                                         String checkpointId,
                                                         CalibrationSurface surfacePreview,
                                                         Function1 onSelect,
                                                         Function1 onNote,
                                                         m45 onToggle,
                                                         m45 onCalibrationSetZero,
                                                         m45 onCalibrationSurPreview,
                                                         m45 onReset,
                                                         m45 onClear,
                                                         m45 onCalibrationSetOffset,
                                                         m45 onVertical,
                                                         Function1 onHorizontal,
                                                         Function1 onProfileDelete,
                                                         y73 parentComposer,
                                                         int $changed,
                                                         int $changed1) {
      int dirty = $changed;
      int dirty1 = $changed1;
      y73 composer = parentComposer.q(899781854);
      // Record which parameters changed since the last composition.
      if(($changed & 6) == 0) {
         dirty = ((($changed & 8) == 0 ? composer.U(state) : composer.k(state)) ? 4 : 2) | $changed;
      }

      if(($changed & 0x30) == 0) {
         dirty |= composer.U(colors) ? 32 : 16;
      }

      if(($changed & 0x180) == 0) {
         dirty |= composer.U(checkpointId) ? 256 : 128;
      }

      int bit2048 = 2048;
      if(($changed & 0xc00) == 0) {
         // The enum surfacePreview is checked through its ordinal with composer.h rather than as
         // an object.
         dirty |= composer.h(surfacePreview.ordinal()) ? 2048 : 1024;
      }

      int bit8192 = 8192;
      if(($changed & 0x6000) == 0) {
         dirty |= composer.k(onSelect) ? 16384 : 8192;
      }

      if(($changed & 0x30000) == 0) {
         dirty |= composer.k(onNote) ? 131072 : 65536;
      }

      if(($changed & 0x180000) == 0) {
         dirty |= composer.k(onToggle) ? 1048576 : 524288;
      }

      if(($changed & 0xc00000) == 0) {
         dirty |= composer.k(onCalibrationSetZero) ? 8388608 : 4194304;
      }

      if(($changed & 0x6000000) == 0) {
         dirty |= composer.k(onCalibrationSurPreview) ? 67108864 : 33554432;
      }

      if(($changed & 0x30000000) == 0) {
         dirty |= composer.k(onReset) ? 536870912 : 268435456;
      }

      if(($changed1 & 6) == 0) {
         dirty1 = $changed1 | (composer.k(onClear) ? 4 : 2);
      }

      if(($changed1 & 0x30) == 0) {
         dirty1 |= composer.k(onCalibrationSetOffset) ? 32 : 16;
      }

      if(($changed1 & 0x180) == 0) {
         dirty1 |= composer.k(onVertical) ? 256 : 128;
      }

      if(($changed1 & 0xc00) == 0) {
         // The ternary is written inverted, but it gives the same result as the other slots: 2048
         // when the check is true and 1024 when it is false.
         dirty1 |= !composer.k(onHorizontal) ? 1024 : bit2048;
      }

      int dirty1Final = ($changed1 & 0x6000) == 0 ? dirty1 | (composer.k(onProfileDelete) ? 16384 : bit8192) : dirty1;
      // The first word uses the same ten-slot mask as renderLevelTabScreen. The second has five
      // slots (onClear through onProfileDelete), so it is masked with 0x2493 and compared with
      // 9362, which is 0x2492.
      if(composer.D((dirty & 0x12492493) != 306783378 || (dirty1Final & 0x2493) != 9362, dirty & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(899781854, dirty, dirty1Final, "com.norbelia.level.ui.screens.InlineCalibrationCard (LevelTabScreen.kt:856)");
         }

         // The content lambda reorders the card's arguments. onVertical becomes
         // onCalibrationSurSubmit, onToggle becomes onCalibrationSurPreview, onNote becomes
         // onNoteChange and onSelect becomes onAccelerationUnitChange. onHorizontal and
         // onProfileDelete become the apply and delete callbacks of the profile rows.
         mna.b(null, ud9.c(b64.i(18.0F)), colors.getSurface(), 0L, 0.0F, 0.0F, fz1.a(b64.i(1.0F), colors.getAccent()), mo2.d(1533641209, true, (Function2) (innerComposer, innerChanged) -> renderInlineCalibrationContent(colors, checkpointId, state, onVertical, onToggle, onCalibrationSetZero, onCalibrationSurPreview, onReset, onCalibrationSetOffset, onClear, surfacePreview, onNote, onSelect, onHorizontal, onProfileDelete, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 12582912, 57);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      // Lets the runtime re-run this function when its inputs are invalidated.
      ScopeUpdateScope scopeUpdate = composer.y();
      if(scopeUpdate != null) {
         scopeUpdate.updateScope((innerComposer, innerChanged) -> renderInlineCalibrationWrapper(state, colors, checkpointId, surfacePreview, onSelect, onNote, onToggle, onCalibrationSetZero, onCalibrationSurPreview, onReset, onClear, onCalibrationSetOffset, onVertical, onHorizontal, onProfileDelete, $changed, $changed1, (y73) innerComposer, innerChanged));
      }
   }

   private static final Unit toggleLogPointSheet(hj7 logMode) {
      // Pressing log point while it is open closes it; from NONE or CALIBRATE it switches directly
      // to LOG_POINT. Example: CALIBRATE becomes LOG_POINT in one tap, so the calibrate sheet is
      // replaced, not stacked.
      SheetType current = readLogMode(logMode);
      SheetType logPoint = SheetType.LOG_POINT;
      writeLogMode(logMode, current == logPoint ? SheetType.NONE : logPoint);
      return Unit.INSTANCE;
   }

   /**
    * Close icon of the calibration card, drawn with the R.string.l text and colors.getMutedText().
    */
   private static final Unit renderCalibrationCloseIcon(LevelColors colors, y73 composer, int $changed) {
      if(composer.D(($changed & 3) != 2, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(392800385, $changed, -1, "com.norbelia.level.ui.screens.InlineCalibrationCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LevelTabScreen.kt:890)");
         }

         bm5.d(CloseKt.getClose(Icons.Filled.INSTANCE), kja.a(R.string.l, composer, 0), null, colors.getMutedText(), composer, 0, 4);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   private static final Unit toggleCalibrateSheet(hj7 logMode) {
      // Mirror of toggleLogPointSheet: CALIBRATE becomes NONE, and NONE or LOG_POINT becomes
      // CALIBRATE.
      SheetType current = readLogMode(logMode);
      SheetType calibrate = SheetType.CALIBRATE;
      writeLogMode(logMode, current == calibrate ? SheetType.NONE : calibrate);
      return Unit.INSTANCE;
   }

   public static Unit renderOverlayBadgeWrapper(String text, long bgColor, long textColor, int $changed, y73 composer, int $changed1) {
      // Sets bit 0 of $changed before updateChangedFlags, for calls from the recompose lambda of
      // renderOverlayBadge.
      renderOverlayBadge(text, bgColor, textColor, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Two-step calibration block. onStart is the card's onClear, onCancel is its
    * onCalibrationSetZero and onFinish is its onCalibrationSetOffset, which come from
    * onCalibrationSetWall, onCalibrationSetProfile and onCalibrationSetWall's neighbour in
    * renderCalibrationSection's argument list respectively. Only a start button is shown until
    * state.getFrozenRollDeg() has a value.
    */
   private static final Unit renderTwoStepCalibrationContent(LevelColors colors, LevelUiState state, m45 onStart, m45 onCancel, m45 onFinish, y73 composer, int $changed) {
      if(composer.D(($changed & 3) != 2, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1152053768, $changed, -1, "com.norbelia.level.ui.screens.InlineCalibrationCard.<anonymous>.<anonymous>.<anonymous> (LevelTabScreen.kt:922)");
         }

         ud7.a modifierCompanion = ud7.INSTANCE;
         ud7 columnModifier = s68.m(modifierCompanion, b64.i(10.0F));
         ni1 arrangement = ni1.a;
         ni1.f columnSpacing = arrangement.o(b64.i(6.0F));
         aw0.a alignment = aw0.INSTANCE;
         w37 policy1 = kl2.a(columnSpacing, alignment.k(), composer, 6);
         int hash1 = Long.hashCode(x53.b(composer, 0));
         d93 locals1 = composer.H();
         ud7 materialized1 = x73.f(composer, columnModifier);
         k73.a nodes = k73.u;
         m45 factory1 = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory1);
         } else {
            composer.J();
         }

         y73 updater1 = nnb.b(composer);
         nnb.e(updater1, policy1, nodes.m());
         nnb.e(updater1, locals1, nodes.o());
         nnb.e(updater1, hash1, nodes.l());
         nnb.d(updater1, nodes.j());
         nnb.e(updater1, materialized1, nodes.n());
         ol2 columnScope = ol2.a;
         String title = kja.a(R.string.z, composer, 0);
         long titleColor = colors.getPrimaryText();
         long titleSize = d7b.f(13);
         FontWeight.Companion fontWeights = FontWeight.Companion;
         m4b.h(title, null, titleColor, null, titleSize, null, fontWeights.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
         m4b.h(kja.a(R.string.v, composer, 0), null, colors.getMutedText(), null, d7b.f(11), null, null, null, 0L, null, null, d7b.f(16), 0, false, 0, 0, null, null, composer, 24576, 48, 260074);
         // state.getFrozenRollDeg() == null means no first reading yet, so only the start button is shown. Once
         // it is set, the result text and the cancel and finish buttons replace the start button.
         if(state.getFrozenRollDeg() == null) {
            composer.V(-689027457);
            h42.g(onStart, ModifierUtils.h(modifierCompanion, 0.0F, 1, null), false, ud9.c(b64.i(10.0F)), null, null, null, null, null, LevelTabComposables.INSTANCE.getSummaryLambda(), composer, 805306416, 500);
            composer.K();
         } else {
            composer.V(-688567169);
            int resultRes = R.string.x;
            LevelMath math = LevelMath.INSTANCE;
            String firstReading = math.formatSignedDeg(state.getFrozenRollDeg(), 2);
            // A missing second reading is shown as 0.0. Example: first reading 1.234 with none yet
            // gives formatSignedDeg(1.234, 2) and formatSignedDeg(0.0, 2).
            Double secondReading = state.getFrozenPitchDeg();
            m4b.h(kja.b(resultRes, new Object[]{firstReading, math.formatSignedDeg(secondReading != null ? secondReading.doubleValue() : 0.0, 2)}, composer, 0), null, colors.getWarningText(), null, d7b.f(11), null, fontWeights.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            w37 policy2 = fe9.b(arrangement.o(b64.i(8.0F)), alignment.l(), composer, 6);
            int hash2 = Long.hashCode(x53.b(composer, 0));
            d93 locals2 = composer.H();
            ud7 materialized2 = x73.f(composer, modifierCompanion);
            m45 factory2 = nodes.k();
            if(composer.v() == null) {
               x53.d();
            }

            composer.s();
            if(composer.n()) {
               composer.l(factory2);
            } else {
               composer.J();
            }

            y73 updater2 = nnb.b(composer);
            nnb.e(updater2, policy2, nodes.m());
            nnb.e(updater2, locals2, nodes.o());
            nnb.e(updater2, hash2, nodes.l());
            nnb.d(updater2, nodes.j());
            nnb.e(updater2, materialized2, nodes.n());
            je9 rowScope = je9.a;
            ud7 cancelModifier = ie9.b(rowScope, modifierCompanion, 0.8F, false, 2, null);
            td9 cancelShape = ud9.c(b64.i(10.0F));
            LevelTabComposables singletons = LevelTabComposables.INSTANCE;
            // Cancel and finish share the row with weights 0.8 and 1.4. Only finish gets
            // colors.getAccent() with Color2.b.j() button colours.
            h42.h(onCancel, cancelModifier, false, cancelShape, null, null, null, null, null, singletons.getSectionLambda(), composer, 805306368, 500);
            h42.f(onFinish, ie9.b(rowScope, modifierCompanion, 1.4F, false, 2, null), false, ud9.c(b64.i(10.0F)), t32.a.b(colors.getAccent(), Color2.b.j(), 0L, 0L, composer, 24624, 12), null, null, null, null, singletons.getDialogLambda(), composer, 805306368, 484);
            composer.S();
            composer.K();
         }

         composer.S();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   /**
    * Icon and label of the calibrate button, both in colors.getOnAccentContainer() while logMode is CALIBRATE and
    * colors.getPrimaryText() otherwise. readLogMode is read twice, but within one pass the value is the same.
    */
   private static final Unit renderCalibrateButtonContent(LevelColors colors, hj7 logMode, ie9 scope, y73 composer, int $changed) {
      scope.getClass();
      if(composer.D(($changed & 0x11) != 16, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1692920, $changed, -1, "com.norbelia.level.ui.screens.LevelTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LevelTabScreen.kt:590)");
         }

         ImageVector icon = TuneKt.getTune(Icons.Filled.INSTANCE);
         SheetType current = readLogMode(logMode);
         SheetType calibrate = SheetType.CALIBRATE;
         long iconColor = current == calibrate ? colors.getOnAccentContainer() : colors.getPrimaryText();
         ud7.a modifierCompanion = ud7.INSTANCE;
         bm5.d(icon, null, ModifierUtils.p(modifierCompanion, b64.i(15.0F)), iconColor, composer, 432, 0);
         jda.a(ModifierUtils.u(modifierCompanion, b64.i(4.0F)), composer, 6);
         m4b.h(kja.a(R.string.k, composer, 0), null, readLogMode(logMode) == calibrate ? colors.getOnAccentContainer() : colors.getPrimaryText(), null, d7b.f(12), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1597440, 24576, 245674);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   private static final Unit notifySurfaceSelected(Function1 onSelect, CalibrationSurface surface) {
      // Forwards the tapped CalibrationSurface to the surface edit callback, which ends in
      // updateSurface.
      onSelect.invoke(surface);
      return Unit.INSTANCE;
   }

   private static final void writeLogMode(hj7 state, SheetType value) {
      // Every sheet change in this file goes through this single write: resetLogMode,
      // clearSurfaceMode, commitCalibration, clearCalibrateMode, resetCalibrationState and both
      // toggles.
      state.setValue(value);
   }

   /**
    * Label of one surface chip, showing the surface's getLabelRes() text; selected chips use
    * Color2.b.j() and the others colors.getSecondaryText().
    */
   private static final Unit renderSurfaceChipLabel(CalibrationSurface surface, boolean selected, LevelColors colors, y73 composer, int $changed) {
      if(composer.D(($changed & 3) != 2, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(327863167, $changed, -1, "com.norbelia.level.ui.screens.InlineCalibrationCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LevelTabScreen.kt:1014)");
         }

         String label = kja.a(surface.getLabelRes(), composer, 0);
         long labelColor = selected ? Color2.b.j() : colors.getSecondaryText();
         long labelSize = d7b.f(11);
         FontWeight labelWeight = FontWeight.Companion.getMedium();
         m4b.h(label, s68.n(ud7.INSTANCE, b64.i(10.0F), b64.i(6.0F)), labelColor, null, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   private static final hj7 createEmptyNoteState() {
      // Factory for notePreview; it starts as an empty string.
      return kba.i("", null, 2, null);
   }

   /**
    * Profile-name field of the calibration card. Edits pass through emitTruncatedText30 before
    * reaching onNameChange, which renderCalibrationSection maps to writeNoteTruncated.
    */
   private static final Unit renderNoteField(LevelColors colors, String profileName, Function1 onNameChange, y73 composer, int $changed) {
      if(composer.D(($changed & 3) != 2, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-493363698, $changed, -1, "com.norbelia.level.ui.screens.InlineCalibrationCard.<anonymous>.<anonymous>.<anonymous> (LevelTabScreen.kt:1030)");
         }

         nwa textFieldColors = ReportFieldColorsKt.reportFieldColors(colors, composer, 0);
         ud7 fillWidth = ModifierUtils.h(ud7.INSTANCE, 0.0F, 1, null);
         boolean invalid = composer.U(onNameChange);
         Object remembered = composer.f();
         if(invalid || remembered == y73.INSTANCE.a()) {
            remembered = (Function1) value -> emitTruncatedText30(onNameChange, (String) value);
            composer.L(remembered);
         }

         z48.g(profileName, (Function1) remembered, fillWidth, false, false, null, null, LevelTabComposables.INSTANCE.getHintLambda(), null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, textFieldColors, composer, 12583296, 12582912, 0, 4063096);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   /**
    * Reads notePreview in renderLogPointContent and commitCalibration; it is the same cast as
    * readNote and readPitchText.
    */
   private static final String readRollText(hj7 state) {
      return (String) state.getValue();
   }

   public static Unit renderLevelTabScreenWrapper(LevelUiState state,
                                                 LevelColors colors,
                                                 Function1 onModeChanged,
                                                 m45 onLogMode,
                                                 Function1 onRoll,
                                                 m45 onPitch,
                                                 Function2 onAngle,
                                                 m45 onToleranceQuickToggle,
                                                 m45 onHapticQuickToggle,
                                                 m45 onDampingQuickToggle,
                                                 Function2 onProfile,
                                                 m45 onCycleProfile,
                                                 m45 onCalibrationReset,
                                                 m45 onCalibrationSetZero,
                                                 m45 onCalibrationSetWall,
                                                 m45 onCalibrationSetProfile,
                                                 Function3 onCalibrationSurfaceSubmit,
                                                 Function1 onCheckpointImportJson,
                                                 Function1 onCheckpointExportCsv,
                                                 int $changed,
                                                 int $changed1,
                                                 y73 composer,
                                                 int $changed2) {
      // Sets bit 0 of $changed before updateChangedFlags and passes $changed1 through updateChangedFlags unchanged,
      // for the recompose lambda of renderLevelTabScreen.
      renderLevelTabScreen(state, colors, onModeChanged, onLogMode, onRoll, onPitch, onAngle, onToleranceQuickToggle, onHapticQuickToggle, onDampingQuickToggle, onProfile, onCycleProfile, onCalibrationReset, onCalibrationSetZero, onCalibrationSetWall, onCalibrationSetProfile, onCalibrationSurfaceSubmit, onCheckpointImportJson, onCheckpointExportCsv, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1));
      return Unit.INSTANCE;
   }

   private static final Unit emitTruncatedText30(Function1 onChange, String value) {
      // Same null check as emitTruncatedText80, but with 30 as the argument to qja.p1.
      value.getClass();
      onChange.invoke(qja.p1(value, 30));
      return Unit.INSTANCE;
   }

   private static final void writeRollText(hj7 state, String value) {
      // Writes notePreview; commitCalibration uses it to reset the note to "".
      state.setValue(value);
   }

   public static Unit renderQuickToggleChipWrapper(String label, boolean active, LevelColors colors, m45 onClick, ud7 modifier, int $changed, int $default, y73 composer, int $changed1) {
      // Passes $default through unchanged, so a defaulted modifier stays defaulted when the chip
      // is recomposed through this wrapper.
      renderQuickToggleChip(label, active, colors, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Content of the submit button: R.string.t followed by a badge. The badge shows R.string.i
    * when state.isVip() is true, and otherwise the R.string.f text followed by " · 300".
    */
   private static final Unit renderCalibrateActionContent(LevelUiState state, ie9 scope, y73 composer, int $changed) {
      scope.getClass();
      if(composer.D(($changed & 0x11) != 16, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1756515155, $changed, -1, "com.norbelia.level.ui.screens.InlineCalibrationCard.<anonymous>.<anonymous>.<anonymous> (LevelTabScreen.kt:1055)");
         }

         String label = kja.a(R.string.t, composer, 0);
         FontWeight.Companion fontWeights = FontWeight.Companion;
         FontWeight labelWeight = fontWeights.getExtraBold();
         m4b.h(label, null, 0L, null, d7b.f(13), null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062);
         ud7.a modifierCompanion = ud7.INSTANCE;
         jda.a(ModifierUtils.u(modifierCompanion, b64.i(8.0F)), composer, 6);
         ud7 badgeModifier = s68.n(hq1.d(lg2.a(modifierCompanion, ud9.c(b64.i(6.0F))), ColorFactory.d(4280031511L), null, 2, null), b64.i(7.0F), b64.i(2.0F));
         w37 policy = j02.h(aw0.INSTANCE.o(), false);
         int hash = Long.hashCode(x53.b(composer, 0));
         d93 locals = composer.H();
         ud7 materialized = x73.f(composer, badgeModifier);
         k73.a nodes = k73.u;
         m45 factory = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory);
         } else {
            composer.J();
         }

         y73 updater = nnb.b(composer);
         nnb.e(updater, policy, nodes.m());
         nnb.e(updater, locals, nodes.o());
         nnb.e(updater, hash, nodes.l());
         nnb.d(updater, nodes.j());
         nnb.e(updater, materialized, nodes.n());
         p02 boxScope = p02.a;
         String badgeText;
         // Both badge branches open their own composer.V key and close it with K, so badgeText is
         // always assigned before the text call.
         if(state.isVip()) {
            composer.V(-832927505);
            badgeText = kja.a(R.string.i, composer, 0);
            composer.K();
         } else {
            composer.V(-832830630);
            badgeText = kja.a(R.string.f, composer, 0) + " \u00b7 300";
            composer.K();
         }

         m4b.h(badgeText, null, ColorFactory.d(4294829706L), null, d7b.f(10), null, fontWeights.getExtraBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
         composer.S();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   private static final hj7 createEmptyPitchState() {
      // Factory for pitchValue, the label field of the log-point sheet; it starts as an empty
      // string.
      return kba.i("", null, 2, null);
   }

   /**
    * One saved profile row. Name and subtitle are on the left, an apply chip sends the whole
    * profile through onProfile, and a delete icon sends only profile.getId() through onProfile2.
    * active decides the apply chip's colour and text.
    */
   private static final Unit renderCalibrationProfileCard(boolean active, LevelColors colors, Function1 onProfile, CalibrationProfile profile, Function1 onProfile2, y73 composer, int $changed) {
      if(composer.D(($changed & 3) != 2, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1051259264, $changed, -1, "com.norbelia.level.ui.screens.InlineCalibrationCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LevelTabScreen.kt:1088)");
         }

         ud7.a modifierCompanion = ud7.INSTANCE;
         ud7 rowModifier = s68.n(ModifierUtils.h(modifierCompanion, 0.0F, 1, null), b64.i(10.0F), b64.i(8.0F));
         aw0.a alignment = aw0.INSTANCE;
         aw0.c centerVertically = alignment.i();
         ni1 arrangement = ni1.a;
         w37 policy1 = fe9.b(arrangement.g(), centerVertically, composer, 48);
         int hash1 = Long.hashCode(x53.b(composer, 0));
         d93 locals1 = composer.H();
         ud7 materialized1 = x73.f(composer, rowModifier);
         k73.a nodes = k73.u;
         m45 factory1 = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory1);
         } else {
            composer.J();
         }

         y73 updater1 = nnb.b(composer);
         nnb.e(updater1, policy1, nodes.m());
         nnb.e(updater1, locals1, nodes.o());
         nnb.e(updater1, hash1, nodes.l());
         nnb.d(updater1, nodes.j());
         nnb.e(updater1, materialized1, nodes.n());
         ud7 infoModifier = ie9.b(je9.a, modifierCompanion, 1.0F, false, 2, null);
         w37 policy2 = kl2.a(arrangement.h(), alignment.k(), composer, 0);
         int hash2 = Long.hashCode(x53.b(composer, 0));
         d93 locals2 = composer.H();
         ud7 materialized2 = x73.f(composer, infoModifier);
         m45 factory2 = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory2);
         } else {
            composer.J();
         }

         y73 updater2 = nnb.b(composer);
         nnb.e(updater2, policy2, nodes.m());
         nnb.e(updater2, locals2, nodes.o());
         nnb.e(updater2, hash2, nodes.l());
         nnb.d(updater2, nodes.j());
         nnb.e(updater2, materialized2, nodes.n());
         ol2 columnScope = ol2.a;
         m4b.h(profile.getName(), null, colors.getPrimaryText(), null, d7b.f(13), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, r5b.a.b(), false, 1, 0, null, null, composer, 1597440, 24960, 241578);
         String surfaceLabel = kja.a(profile.getSurface().getLabelRes(), composer, 0);
         LevelMath math = LevelMath.INSTANCE;
         // Example subtitle: a surface label, then " · X ", the roll offset with two digits and a
         // degree sign, then " · Y " and the pitch offset the same way.
         m4b.h(surfaceLabel + " \u00b7 X " + math.formatSignedDeg(profile.getOffsetRollDeg(), 2) + "\u00b0 \u00b7 Y " + math.formatSignedDeg(profile.getOffsetPitchDeg(), 2) + "\u00b0", null, colors.getMutedText(), null, d7b.f(11), null, null, by4.b.b(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);
         composer.S();
         td9 applyShape = ud9.c(b64.i(8.0F));
         long applyColor = active ? colors.getSafeSurface() : colors.getAccentContainer();
         // The apply lambda is rebuilt when the callback or the profile changes, so a row reused
         // for another profile never applies the previous one.
         boolean invalid = composer.U(onProfile) | composer.k(profile);
         Object onApply = composer.f();
         if(invalid || onApply == y73.INSTANCE.a()) {
            onApply = (m45) () -> notifyProfileSelected(onProfile, profile);
            composer.L(onApply);
         }

         mna.b(bg2.o(modifierCompanion, false, null, null, null, (m45) onApply, 15, null), applyShape, applyColor, 0L, 0.0F, 0.0F, null, mo2.d(125154081, true, (Function2) (innerComposer, innerChanged) -> renderProfileApplyLabel(active, colors, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 12582912, 120);
         boolean invalid1 = composer.U(onProfile2) | composer.k(profile);
         Object onDelete = composer.f();
         if(invalid1 || onDelete == y73.INSTANCE.a()) {
            onDelete = (m45) () -> notifyProfileIdSelected(onProfile2, profile);
            composer.L(onDelete);
         }

         tl5.c((m45) onDelete, ModifierUtils.p(modifierCompanion, b64.i(30.0F)), false, null, null, null, mo2.d(2065896894, true, (Function2) (innerComposer, innerChanged) -> renderProfileDeleteIcon(colors, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 1572912, 60);
         composer.S();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   private static final String readPitchText(hj7 state) {
      // Reads pitchValue; commitCalibration passes it as the second argument of onSelect.
      return (String) state.getValue();
   }

   private static final Unit notifyProfileSelected(Function1 onManualOffsetSet, CalibrationProfile profile) {
      // Sends the whole CalibrationProfile, not just its id; the delete path uses
      // notifyProfileIdSelected instead.
      onManualOffsetSet.invoke(profile);
      return Unit.INSTANCE;
   }

   private static final void writePitchText(hj7 state, String value) {
      // Writes pitchValue; commitCalibration uses it to reset the label to "".
      state.setValue(value);
   }

   /**
    * Apply-chip text: R.string.C in colors.getSafeText() for the active profile and R.string.D in
    * colors.getOnAccentContainer() for the others.
    */
   private static final Unit renderProfileApplyLabel(boolean active, LevelColors colors, y73 composer, int $changed) {
      if(composer.D(($changed & 3) != 2, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(125154081, $changed, -1, "com.norbelia.level.ui.screens.InlineCalibrationCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LevelTabScreen.kt:1115)");
         }

         String label = kja.a(active ? R.string.C : R.string.D, composer, 0);
         long labelColor = active ? colors.getSafeText() : colors.getOnAccentContainer();
         long labelSize = d7b.f(11);
         FontWeight labelWeight = FontWeight.Companion.getBold();
         m4b.h(label, s68.n(ud7.INSTANCE, b64.i(9.0F), b64.i(5.0F)), labelColor, null, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   private static final hj7 createEmptyRollState() {
      // Factory for rollValue, which the calibrate sheet uses as the profile name; it starts as an
      // empty string.
      return kba.i("", null, 2, null);
   }

   private static final Unit notifyProfileIdSelected(Function1 onCalibrationProfileIdSelected, CalibrationProfile profile) {
      // Sends only the id, so the receiver needs no copy of the profile.
      onCalibrationProfileIdSelected.invoke(profile.getId());
      return Unit.INSTANCE;
   }

   /**
    * Small coloured label drawn over the gauge. The two long colours are checked with composer.i
    * and fill the second and third slots (bits 4-6 and 7-9). The body runs when the masked value
    * differs from 146 (0x92) under mask 0x93.
    */
   private static final void renderOverlayBadge(String text, long bgColor, long textColor, y73 parentComposer, int $changed) {
      int dirty = $changed;
      y73 composer = parentComposer.q(-1820033835);
      if(($changed & 6) == 0) {
         dirty = (composer.U(text) ? 4 : 2) | $changed;
      }

      if(($changed & 0x30) == 0) {
         dirty |= composer.i(bgColor) ? 32 : 16;
      }

      if(($changed & 0x180) == 0) {
         dirty |= composer.i(textColor) ? 256 : 128;
      }

      if(composer.D((dirty & 0x93) != 146, dirty & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1820033835, dirty, -1, "com.norbelia.level.ui.screens.OverlayBadge (LevelTabScreen.kt:646)");
         }

         ud7 badgeModifier = s68.n(hq1.d(lg2.a(ud7.INSTANCE, ud9.c(b64.i(6.0F))), bgColor, null, 2, null), b64.i(8.0F), b64.i(3.0F));
         w37 policy = j02.h(aw0.INSTANCE.o(), false);
         int hash = Long.hashCode(x53.b(composer, 0));
         d93 locals = composer.H();
         ud7 materialized = x73.f(composer, badgeModifier);
         k73.a nodes = k73.u;
         m45 factory = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory);
         } else {
            composer.J();
         }

         y73 updater = nnb.b(composer);
         nnb.e(updater, policy, nodes.m());
         nnb.e(updater, locals, nodes.o());
         nnb.e(updater, hash, nodes.l());
         nnb.d(updater, nodes.j());
         nnb.e(updater, materialized, nodes.n());
         p02 boxScope = p02.a;
         // dirty & 0xe forwards text's slot and dirty & 0x380 forwards textColor's slot. Both sit
         // in the same positions as the first and third arguments of m4b.h, so no shifting is
         // needed; 0x186000 is ORed in with them.
         m4b.h(text, null, textColor, null, d7b.f(10), null, FontWeight.Companion.getExtraBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x186000 | dirty & 0x380, 0, 262058);
         composer.S();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      ScopeUpdateScope scopeUpdate = composer.y();
      if(scopeUpdate != null) {
         scopeUpdate.updateScope((innerComposer, innerChanged) -> renderOverlayBadgeWrapper(text, bgColor, textColor, $changed, (y73) innerComposer, innerChanged));
      }
   }

   public static Unit renderTelemetryTileWrapper(String label, String value, LevelColors colors, ud7 modifier, int $changed, int $default, y73 composer, int $changed1) {
      // Sets bit 0 of $changed before updateChangedFlags and keeps $default, for the recompose lambda of
      // renderTelemetryTile.
      renderTelemetryTile(label, value, colors, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Icon of a profile row's delete button, size 16 in colors.getMutedText().
    */
   private static final Unit renderProfileDeleteIcon(LevelColors colors, y73 composer, int $changed) {
      if(composer.D(($changed & 3) != 2, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2065896894, $changed, -1, "com.norbelia.level.ui.screens.InlineCalibrationCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LevelTabScreen.kt:1124)");
         }

         ImageVector icon = DeleteKt.getDelete(Icons.Filled.INSTANCE);
         long iconColor = colors.getMutedText();
         bm5.d(icon, null, ModifierUtils.p(ud7.INSTANCE, b64.i(16.0F)), iconColor, composer, 432, 0);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   /**
    * Quick-toggle chip. Bit 4 of $default (0x10) marks the modifier, the fifth argument, as
    * defaulted. The skip test uses five slots: mask 0x2493 against 9362.
    */
   private static final void renderQuickToggleChip(String label, boolean active, LevelColors colors, m45 onClick, ud7 modifier, y73 parentComposer, int $changed, int $default) {
      int dirty = $changed;
      y73 composer = parentComposer.q(-203328807);
      if(($changed & 6) == 0) {
         dirty = (composer.U(label) ? 4 : 2) | $changed;
      }

      if(($changed & 0x30) == 0) {
         dirty |= composer.c(active) ? 32 : 16;
      }

      if(($changed & 0x180) == 0) {
         dirty |= composer.U(colors) ? 256 : 128;
      }

      if(($changed & 0xc00) == 0) {
         dirty |= composer.k(onClick) ? 2048 : 1024;
      }

      // Non-zero when the caller left the modifier at its default.
      int modifierDefault = $default & 0x10;
      ud7 chipModifier;
      if(modifierDefault != 0) {
         // A defaulted modifier gets both bits of its slot (0x6000) so that it is never checked.
         // It is replaced with ud7.INSTANCE only inside the running branch.
         dirty |= 0x6000;
         chipModifier = modifier;
      } else if(($changed & 0x6000) == 0) {
         chipModifier = modifier;
         dirty |= composer.U(modifier) ? 16384 : 8192;
      } else {
         chipModifier = modifier;
      }

      if(composer.D((dirty & 0x2493) != 9362, dirty & 1)) {
         if(modifierDefault != 0) {
            chipModifier = ud7.INSTANCE;
         }

         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-203328807, dirty, -1, "com.norbelia.level.ui.screens.QuickToggleChip (LevelTabScreen.kt:702)");
         }

         // Active chips get colors.getAccentContainer() with a colors.getAccent() border passed through Color2.p with 0.5;
         // inactive chips get colors.getChipSurface() with a colors.getBorder() border. The whole chip is the click
         // target for onClick.
         mna.b(bg2.o(chipModifier, false, null, null, null, onClick, 15, null), ud9.c(b64.i(10.0F)), active ? colors.getAccentContainer() : colors.getChipSurface(), 0L, 0.0F, 0.0F, fz1.a(b64.i(1.0F), active ? Color2.p(colors.getAccent(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null) : colors.getBorder()), mo2.d(791802206, true, (Function2) (innerComposer, innerChanged) -> renderQuickToggleChipContent(active, colors, label, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 12582912, 56);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      ScopeUpdateScope scopeUpdate = composer.y();
      if(scopeUpdate != null) {
         // The recompose lambda captures the modifier actually used in this pass. For a defaulted
         // modifier that is ud7.INSTANCE, but only if the body ran; otherwise it is still the
         // argument.
         ud7 finalModifier = chipModifier;
         scopeUpdate.updateScope((innerComposer, innerChanged) -> renderQuickToggleChipWrapper(label, active, colors, onClick, finalModifier, $changed, $default, (y73) innerComposer, innerChanged));
      }
   }

   /**
    * Bordered card around renderCheckpointLoggerContent. It takes seven arguments, checks them in
    * seven slots, and skips when dirty & 0x92493 equals 599186 (0x92492).
    */
   private static final void renderCheckpointLoggerSection(LevelColors colors,
                                                           String checkpointId,
                                                           String checkpointNote,
                                                           Function1 onCheckpoint,
                                                           Function1 onNoteChange,
                                                           m45 onExport,
                                                           m45 onExportCsv,
                                                           y73 parentComposer,
                                                           int $changed) {
      int dirty = $changed;
      y73 composer = parentComposer.q(-161813487);
      if(($changed & 6) == 0) {
         dirty = (composer.U(colors) ? 4 : 2) | $changed;
      }

      if(($changed & 0x30) == 0) {
         dirty |= composer.U(checkpointId) ? 32 : 16;
      }

      if(($changed & 0x180) == 0) {
         dirty |= composer.U(checkpointNote) ? 256 : 128;
      }

      if(($changed & 0xc00) == 0) {
         dirty |= composer.k(onCheckpoint) ? 2048 : 1024;
      }

      if(($changed & 0x6000) == 0) {
         dirty |= composer.k(onNoteChange) ? 16384 : 8192;
      }

      if((0x30000 & $changed) == 0) {
         dirty |= composer.k(onExport) ? 131072 : 65536;
      }

      if((0x180000 & $changed) == 0) {
         dirty |= composer.k(onExportCsv) ? 1048576 : 524288;
      }

      if(composer.D((0x92493 & dirty) != 599186, dirty & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-161813487, dirty, -1, "com.norbelia.level.ui.screens.InlineCheckpointLoggerCard (LevelTabScreen.kt:734)");
         }

         // The six preset ids are listed in this order, Z1, b2, X1, W1, a2, Y1, and the chips are
         // emitted in the same order. The list is rebuilt on every pass in which the body runs.
         List checkpointOptions = CollectionsKt.listOf(new Integer[]{R.string.Z1, R.string.b2, R.string.X1, R.string.W1, R.string.a2, R.string.Y1});
         mna.b(null, ud9.c(b64.i(18.0F)), colors.getSurface(), 0L, 0.0F, 0.0F, fz1.a(b64.i(1.0F), colors.getAccent()), mo2.d(-779363092, true, (Function2) (innerComposer, innerChanged) -> renderCheckpointLoggerContent(checkpointId, checkpointNote, onExportCsv, colors, onExport, checkpointOptions, onCheckpoint, onNoteChange, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 12582912, 57);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      ScopeUpdateScope scopeUpdate = composer.y();
      if(scopeUpdate != null) {
         scopeUpdate.updateScope((innerComposer, innerChanged) -> renderLoggerCardWrapper(colors, checkpointId, checkpointNote, onCheckpoint, onNoteChange, onExport, onExportCsv, $changed, (y73) innerComposer, innerChanged));
      }
   }

   /**
    * Small labelled value box used four times in the readout panel. Bit 3 of $default (8) marks
    * the modifier, the fourth argument, as defaulted. Four slots are checked with mask 0x493
    * against 1170 (0x492).
    */
   private static final void renderTelemetryTile(String label, String value, LevelColors colors, ud7 modifier, y73 parentComposer, int $changed, int $default) {
      int dirty = $changed;
      y73 composer = parentComposer.q(1462769068);
      if(($changed & 6) == 0) {
         dirty = (composer.U(label) ? 4 : 2) | $changed;
      }

      if(($changed & 0x30) == 0) {
         dirty |= composer.U(value) ? 32 : 16;
      }

      if(($changed & 0x180) == 0) {
         dirty |= composer.U(colors) ? 256 : 128;
      }

      // Non-zero when the caller left the modifier at its default.
      int modifierDefault = $default & 8;
      ud7 tileModifier;
      if(modifierDefault != 0) {
         // A defaulted modifier gets both bits of its slot (0xc00) so that it is not checked, and
         // it is replaced with ud7.INSTANCE inside the running branch.
         dirty |= 0xc00;
         tileModifier = modifier;
      } else if(($changed & 0xc00) == 0) {
         tileModifier = modifier;
         dirty |= composer.U(modifier) ? 2048 : 1024;
      } else {
         tileModifier = modifier;
      }

      if(composer.D((dirty & 0x493) != 1170, dirty & 1)) {
         if(modifierDefault != 0) {
            tileModifier = ud7.INSTANCE;
         }

         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1462769068, dirty, -1, "com.norbelia.level.ui.screens.TelemetryTile (LevelTabScreen.kt:668)");
         }

         ud7 paddedModifier = s68.n(hq1.d(lg2.a(tileModifier, ud9.c(b64.i(10.0F))), colors.getTileSurface(), null, 2, null), b64.i(4.0F), b64.i(8.0F));
         aw0.b centerHorizontally = aw0.INSTANCE.g();
         w37 policy = kl2.a(ni1.a.h(), centerHorizontally, composer, 48);
         int hash = Long.hashCode(x53.b(composer, 0));
         d93 locals = composer.H();
         ud7 materialized = x73.f(composer, paddedModifier);
         k73.a nodes = k73.u;
         m45 factory = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory);
         } else {
            composer.J();
         }

         y73 updater = nnb.b(composer);
         nnb.e(updater, policy, nodes.m());
         nnb.e(updater, locals, nodes.o());
         nnb.e(updater, hash, nodes.l());
         nnb.d(updater, nodes.j());
         nnb.e(updater, materialized, nodes.n());
         ol2 columnScope = ol2.a;
         // dirty & 0xe forwards label's slot unchanged, since label is the first argument here and
         // in m4b.h. The label is limited to one line with r5b.a.b() overflow.
         m4b.h(label, null, colors.getMutedText(), null, d7b.f(10), null, null, null, 0L, null, null, 0L, r5b.a.b(), false, 1, 0, null, null, composer, dirty & 0xe | 0x6000, 24960, 241642);
         jda.a(ModifierUtils.i(ud7.INSTANCE, b64.i(2.0F)), composer, 6);
         // dirty >> 3 & 0xe moves value's slot (bits 4-6) down into bits 1-3, the slot of m4b.h's
         // first argument. Example: a value slot of 16 becomes 2.
         m4b.h(value, null, colors.getPrimaryText(), null, d7b.f(13), null, FontWeight.Companion.getBold(), by4.b.b(), 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, dirty >> 3 & 0xe | 0x186000, 24576, 245546);
         composer.S();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      ScopeUpdateScope scopeUpdate = composer.y();
      if(scopeUpdate != null) {
         ud7 finalModifier = tileModifier;
         scopeUpdate.updateScope((innerComposer, innerChanged) -> renderTelemetryTileWrapper(label, value, colors, finalModifier, $changed, $default, (y73) innerComposer, innerChanged));
      }
   }

   /**
    * Close icon of the checkpoint logger card. It uses the same icon, R.string.l text and
    * colors.getMutedText() as renderCalibrationCloseIcon.
    */
   private static final Unit renderLoggerCloseIcon(LevelColors colors, y73 composer, int $changed) {
      if(composer.D(($changed & 3) != 2, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1968397684, $changed, -1, "com.norbelia.level.ui.screens.InlineCheckpointLoggerCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LevelTabScreen.kt:765)");
         }

         bm5.d(CloseKt.getClose(Icons.Filled.INSTANCE), kja.a(R.string.l, composer, 0), null, colors.getMutedText(), composer, 0, 4);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   /**
    * Picks the guidance sentence. When level, it is R.string.h0 in TARGET and R.string.g0
    * otherwise. In TARGET when not level, it gives |refTilt| with one digit through j0 when
    * refTilt is negative and i0 otherwise. In other modes it uses pitch (c0 if positive, f0 if
    * not) when |roll| < |pitch| outside BAR, and otherwise roll or, in BAR, the bar angle (d0 if
    * positive, e0 if not). Every return path closes the outer -582527201 group with a final K.
    */
   private static final String buildGuidanceText(LevelUiState state, double refTilt, boolean isActive, y73 composer, int $changed) {
      composer.V(-582527201);
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-582527201, $changed, -1, "com.norbelia.level.ui.screens.buildGuidanceText (LevelTabScreen.kt:611)");
      }

      if(isActive) {
         composer.V(1895113219);
         String text = kja.a(state.getMode() == LevelMode.TARGET ? R.string.h0 : R.string.g0, composer, 0);
         composer.K();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         composer.K();
         return text;
      }

      composer.V(1895266979);
      composer.K();
      if(state.getMode() == LevelMode.TARGET) {
         composer.V(1895315339);
         String amount = LevelMath.INSTANCE.formatFixed(Math.abs(refTilt), 1);
         String text;
         // A refTilt of exactly 0.0 takes the i0 branch. Example: refTilt -1.26 gives amount from
         // formatFixed(1.26, 1) with R.string.j0.
         if(refTilt < 0.0) {
            composer.V(1895399194);
            text = kja.b(R.string.j0, new Object[]{amount}, composer, 0);
            composer.K();
         } else {
            composer.V(1895477562);
            text = kja.b(R.string.i0, new Object[]{amount}, composer, 0);
            composer.K();
         }

         composer.K();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         composer.K();
         return text;
      }

      composer.V(1895553667);
      composer.K();
      double rollDeg = state.getReading().getRollDeg();
      double pitchDeg = state.getReading().getPitchDeg();
      LevelMode mode = state.getMode();
      LevelMode barMode = LevelMode.BAR;
      String text;
      // Ties go to the roll branch, because the pitch branch needs |roll| strictly below |pitch|.
      // Example: roll 0.4 and pitch -1.2 in BULLSEYE take the pitch branch with amount from 1.2,
      // and pitch <= 0 picks R.string.f0. Roll and pitch both 0 take the roll branch, and 0 > 0
      // is false, so e0 is used.
      if(mode != barMode && !(Math.abs(rollDeg) >= Math.abs(pitchDeg))) {
         composer.V(1896108753);
         String amount = LevelMath.INSTANCE.formatFixed(Math.abs(pitchDeg), 1);
         if(pitchDeg > 0.0) {
            composer.V(1896187865);
            text = kja.b(R.string.c0, new Object[]{amount}, composer, 0);
            composer.K();
         } else {
            composer.V(1896267132);
            text = kja.b(R.string.f0, new Object[]{amount}, composer, 0);
            composer.K();
         }

         composer.K();
      } else {
         composer.V(1895712821);
         // In BAR the bar angle replaces roll for both the amount and the sign test. Example: bar
         // angle -2.04 uses formatFixed(2.04, 1) with R.string.e0.
         String amount = LevelMath.INSTANCE.formatFixed(Math.abs(state.getMode() == barMode ? state.getReading().getBarAngleDeg() : rollDeg), 1);
         if((state.getMode() == barMode ? state.getReading().getBarAngleDeg() : rollDeg) > 0.0) {
            composer.V(1895941787);
            text = kja.b(R.string.d0, new Object[]{amount}, composer, 0);
            composer.K();
         } else {
            composer.V(1896019194);
            text = kja.b(R.string.e0, new Object[]{amount}, composer, 0);
            composer.K();
         }

         composer.K();
      }

      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.K();
      return text;
   }

   private static final Unit notifyStringSelected(Function1 onSelect, String value) {
      // Forwards a chip's resolved label text as the new checkpoint value; it ends in
      // updateNoteTruncated on the log-point path.
      onSelect.invoke(value);
      return Unit.INSTANCE;
   }

   /**
    * Label of one preset chip. The second argument receives the chip's label text, which is also
    * what is displayed; the colour is Color2.b.j() or colors.getPrimaryText() depending on Intrinsics.areEqual applied to
    * checkpointId and that text.
    */
   private static final Unit renderCheckpointNoteLabel(String checkpointId, String checkpointNote, LevelColors colors, y73 composer, int $changed) {
      if(composer.D(($changed & 3) != 2, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1220785112, $changed, -1, "com.norbelia.level.ui.screens.InlineCheckpointLoggerCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LevelTabScreen.kt:782)");
         }

         long textColor = Intrinsics.areEqual(checkpointId, checkpointNote) ? Color2.b.j() : colors.getPrimaryText();
         long textSize = d7b.f(12);
         m4b.h(checkpointNote, s68.n(ud7.INSTANCE, b64.i(10.0F), b64.i(6.0F)), textColor, null, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   /**
    * First field of the logger card, bound to the checkpoint text. Edits pass through
    * emitLimitedText, which applies qja.p1 with 30 before calling onNoteChange.
    */
   private static final Unit renderCheckpointInputField(LevelColors colors, String checkpointNote, Function1 onNoteChange, y73 composer, int $changed) {
      if(composer.D(($changed & 3) != 2, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(822333761, $changed, -1, "com.norbelia.level.ui.screens.InlineCheckpointLoggerCard.<anonymous>.<anonymous>.<anonymous> (LevelTabScreen.kt:797)");
         }

         nwa textFieldColors = ReportFieldColorsKt.reportFieldColors(colors, composer, 0);
         ud7 fillWidth = ModifierUtils.h(ud7.INSTANCE, 0.0F, 1, null);
         boolean invalid = composer.U(onNoteChange);
         Object remembered = composer.f();
         if(invalid || remembered == y73.INSTANCE.a()) {
            remembered = (Function1) value -> emitLimitedText(onNoteChange, (String) value);
            composer.L(remembered);
         }

         Function1 onValueChange = (Function1) remembered;
         LevelTabComposables singletons = LevelTabComposables.INSTANCE;
         z48.g(checkpointNote, onValueChange, fillWidth, false, false, null, singletons.getTitleLambda(), singletons.getSubtitleLambda(), null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, textFieldColors, composer, 14156160, 12582912, 0, 4063032);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   /**
    * Body of the calibration card, in order: a header with the current offsets and a close icon, a
    * row of two buttons, the two-step block, a "surface" heading with a tag, surface chips, a name
    * field, an optional sample count, the submit button and one row per saved profile. From
    * renderCalibrationSection: onCalibrationSurSubmit is the save action and
    * onCalibrationSurPreview is the close action. onReset and onCalibrationSurReset come from
    * onCycleProfile and onCalibrationReset.
    */
   public static Unit renderInlineCalibrationContent(LevelColors colors,
                                                    String checkpointId,
                                                    LevelUiState state,
                                                    m45 onCalibrationSurSubmit,
                                                    m45 onCalibrationSurPreview,
                                                    m45 onReset,
                                                    m45 onCalibrationSurReset,
                                                    m45 onClear,
                                                    m45 onCalibrationSetZero,
                                                    m45 onCalibrationSetOffset,
                                                    CalibrationSurface surfacePreview,
                                                    Function1 onNoteChange,
                                                    Function1 onAccelerationUnitChange,
                                                    Function1 onGravityUnitChange,
                                                    Function1 onCoordinateSystemChange,
                                                    y73 composer,
                                                    int $changed) {
      if(composer.D(($changed & 3) != 2, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1533641209, $changed, -1, "com.norbelia.level.ui.screens.InlineCalibrationCard.<anonymous> (LevelTabScreen.kt:862)");
         }

         ud7.a modifierCompanion = ud7.INSTANCE;
         ud7 columnModifier = s68.m(modifierCompanion, b64.i(14.0F));
         ni1 arrangement = ni1.a;
         ni1.f columnSpacing = arrangement.o(b64.i(10.0F));
         aw0.a alignment = aw0.INSTANCE;
         w37 policy1 = kl2.a(columnSpacing, alignment.k(), composer, 6);
         int hash1 = Long.hashCode(x53.b(composer, 0));
         d93 locals1 = composer.H();
         ud7 materialized1 = x73.f(composer, columnModifier);
         k73.a nodes = k73.u;
         m45 factory1 = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory1);
         } else {
            composer.J();
         }

         y73 updater1 = nnb.b(composer);
         nnb.e(updater1, policy1, nodes.m());
         nnb.e(updater1, locals1, nodes.o());
         nnb.e(updater1, hash1, nodes.l());
         nnb.d(updater1, nodes.j());
         nnb.e(updater1, materialized1, nodes.n());
         nl2 columnScope = ol2.a;
         ud7 headerModifier = ModifierUtils.h(modifierCompanion, 0.0F, 1, null);
         w37 policy2 = fe9.b(arrangement.f(), alignment.i(), composer, 54);
         int hash2 = Long.hashCode(x53.b(composer, 0));
         d93 locals2 = composer.H();
         ud7 materialized2 = x73.f(composer, headerModifier);
         m45 factory2 = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory2);
         } else {
            composer.J();
         }

         y73 updater2 = nnb.b(composer);
         nnb.e(updater2, policy2, nodes.m());
         nnb.e(updater2, locals2, nodes.o());
         nnb.e(updater2, hash2, nodes.l());
         nnb.d(updater2, nodes.j());
         nnb.e(updater2, materialized2, nodes.n());
         je9 rowScope = je9.a;
         ud7 titleColumnModifier = ie9.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
         w37 policy3 = kl2.a(arrangement.h(), alignment.k(), composer, 0);
         int hash3 = Long.hashCode(x53.b(composer, 0));
         d93 locals3 = composer.H();
         ud7 materialized3 = x73.f(composer, titleColumnModifier);
         m45 factory3 = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory3);
         } else {
            composer.J();
         }

         y73 updater3 = nnb.b(composer);
         nnb.e(updater3, policy3, nodes.m());
         nnb.e(updater3, locals3, nodes.o());
         nnb.e(updater3, hash3, nodes.l());
         nnb.d(updater3, nodes.j());
         nnb.e(updater3, materialized3, nodes.n());
         String title = kja.a(R.string.B, composer, 0);
         long titleColor = colors.getPrimaryText();
         long titleSize = d7b.f(15);
         FontWeight.Companion fontWeights = FontWeight.Companion;
         m4b.h(title, null, titleColor, null, titleSize, null, fontWeights.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
         int offsetRes = R.string.A;
         Object[] offsetArgs = new Object[2];
         LevelMath math = LevelMath.INSTANCE;
         // The header shows the stored calibration offsets from state.getPreferences() with two digits each,
         // the same values whose magnitude sets hasOffset in renderLevelTabScreen.
         offsetArgs[0] = math.formatSignedDeg(state.getPreferences().getOffsetRollDeg(), 2);
         offsetArgs[1] = math.formatSignedDeg(state.getPreferences().getOffsetPitchDeg(), 2);
         m4b.h(kja.b(offsetRes, offsetArgs, composer, 0), null, colors.getOnAccentContainer(), null, d7b.f(12), null, null, by4.b.b(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);
         composer.S();
         tl5.c(onCalibrationSurPreview, ModifierUtils.p(modifierCompanion, b64.i(28.0F)), false, null, null, null, mo2.d(392800385, true, (Function2) (innerComposer, innerChanged) -> renderCalibrationCloseIcon(colors, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 1572912, 60);
         composer.S();
         ud7 buttonsModifier = ModifierUtils.h(modifierCompanion, 0.0F, 1, null);
         w37 policy4 = fe9.b(arrangement.o(b64.i(8.0F)), alignment.l(), composer, 6);
         int hash4 = Long.hashCode(x53.b(composer, 0));
         d93 locals4 = composer.H();
         ud7 materialized4 = x73.f(composer, buttonsModifier);
         m45 factory4 = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory4);
         } else {
            composer.J();
         }

         y73 updater4 = nnb.b(composer);
         nnb.e(updater4, policy4, nodes.m());
         nnb.e(updater4, locals4, nodes.o());
         nnb.e(updater4, hash4, nodes.l());
         nnb.d(updater4, nodes.j());
         nnb.e(updater4, materialized4, nodes.n());
         ud7 resetModifier = ie9.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
         td9 resetShape = ud9.c(b64.i(10.0F));
         LevelTabComposables singletons = LevelTabComposables.INSTANCE;
         // The left button gets plain h42.h styling; the right one gets colors.getAccent() with
         // Color2.b.j() through t32.a.b.
         h42.h(onReset, resetModifier, false, resetShape, null, null, null, null, null, singletons.getLabelLambda(), composer, 805306368, 500);
         h42.f(onCalibrationSurReset, ie9.b(rowScope, modifierCompanion, 1.0F, false, 2, null), false, ud9.c(b64.i(10.0F)), t32.a.b(colors.getAccent(), Color2.b.j(), 0L, 0L, composer, 24624, 12), null, null, null, null, singletons.getChipLambda(), composer, 805306368, 484);
         composer.S();
         // The two-step block receives onClear, onCalibrationSetZero and onCalibrationSetOffset,
         // which become its start, cancel and finish callbacks.
         mna.b(null, ud9.c(b64.i(12.0F)), colors.getTileSurface(), 0L, 0.0F, 0.0F, fz1.a(b64.i(1.0F), colors.getBorder()), mo2.d(1152053768, true, (Function2) (innerComposer, innerChanged) -> renderTwoStepCalibrationContent(colors, state, onClear, onCalibrationSetZero, onCalibrationSetOffset, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 12582912, 57);
         aw0.c centerVertically = alignment.i();
         w37 policy5 = fe9.b(arrangement.o(b64.i(6.0F)), centerVertically, composer, 54);
         int hash5 = Long.hashCode(x53.b(composer, 0));
         d93 locals5 = composer.H();
         ud7 materialized5 = x73.f(composer, modifierCompanion);
         m45 factory5 = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory5);
         } else {
            composer.J();
         }

         y73 updater5 = nnb.b(composer);
         nnb.e(updater5, policy5, nodes.m());
         nnb.e(updater5, locals5, nodes.o());
         nnb.e(updater5, hash5, nodes.l());
         nnb.d(updater5, nodes.j());
         nnb.e(updater5, materialized5, nodes.n());
         m4b.h(kja.a(R.string.F, composer, 0), null, colors.getPrimaryText(), null, d7b.f(13), null, fontWeights.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
         ud7 tagModifier = s68.n(hq1.d(lg2.a(modifierCompanion, ud9.c(b64.i(6.0F))), colors.getBadgeSurface(), null, 2, null), b64.i(6.0F), b64.i(2.0F));
         w37 policy6 = j02.h(alignment.o(), false);
         int hash6 = Long.hashCode(x53.b(composer, 0));
         d93 locals6 = composer.H();
         ud7 materialized6 = x73.f(composer, tagModifier);
         m45 factory6 = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory6);
         } else {
            composer.J();
         }

         y73 updater6 = nnb.b(composer);
         nnb.e(updater6, policy6, nodes.m());
         nnb.e(updater6, locals6, nodes.o());
         nnb.e(updater6, hash6, nodes.l());
         nnb.d(updater6, nodes.j());
         nnb.e(updater6, materialized6, nodes.n());
         p02 boxScope = p02.a;
         m4b.h(kja.a(R.string.f, composer, 0), null, colors.getBadgeText(), null, d7b.f(10), null, fontWeights.getExtraBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
         composer.S();
         composer.S();
         ud7 surfacesModifier = do9.c(ModifierUtils.h(modifierCompanion, 0.0F, 1, null), do9.d(0, composer, 0, 1), false, null, false, 14, null);
         w37 policy7 = fe9.b(arrangement.o(b64.i(6.0F)), alignment.l(), composer, 6);
         int hash7 = Long.hashCode(x53.b(composer, 0));
         d93 locals7 = composer.H();
         ud7 materialized7 = x73.f(composer, surfacesModifier);
         m45 factory7 = nodes.k();
         if(composer.v() == null) {
            x53.d();
         }

         composer.s();
         if(composer.n()) {
            composer.l(factory7);
         } else {
            composer.J();
         }

         y73 updater7 = nnb.b(composer);
         nnb.e(updater7, policy7, nodes.m());
         nnb.e(updater7, locals7, nodes.o());
         nnb.e(updater7, hash7, nodes.l());
         nnb.d(updater7, nodes.j());
         nnb.e(updater7, materialized7, nodes.n());
         composer.V(1793681408);
         // One chip per CalibrationSurface entry, emitted in the order of getEntries(). The chip
         // equal to surfacePreview is highlighted with colors.getAccent(), and the others use colors.getChipSurface().
         for(CalibrationSurface option : (Iterable<CalibrationSurface>) CalibrationSurface.getEntries()) {
            boolean selected;
            if(option == surfacePreview) {
               selected = true;
            } else {
               selected = false;
            }

            td9 optionShape = ud9.c(b64.i(8.0F));
            long optionColor = selected ? colors.getAccent() : colors.getChipSurface();
            ud7.a modifierCompanion2 = ud7.INSTANCE;
            // The surface lambda is rebuilt when onNoteChange changes or per ordinal, so each chip
            // sends its own option through notifySurfaceSelected.
            boolean invalid = composer.U(onNoteChange) | composer.h(option.ordinal());
            Object onOptionClick = composer.f();
            if(invalid || onOptionClick == y73.INSTANCE.a()) {
               onOptionClick = (m45) () -> notifySurfaceSelected(onNoteChange, option);
               composer.L(onOptionClick);
            }

            boolean isSelected = selected;
            mna.b(bg2.o(modifierCompanion2, false, null, null, null, (m45) onOptionClick, 15, null), optionShape, optionColor, 0L, 0.0F, 0.0F, null, mo2.d(327863167, true, (Function2) (innerComposer, innerChanged) -> renderSurfaceChipLabel(option, isSelected, colors, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 12582912, 120);
         }

         composer.K();
         composer.S();
         String nameLabel = kja.a(R.string.E, composer, 0);
         ud7.a modifierCompanion3 = ud7.INSTANCE;
         // The name field is bound to checkpointId, the profile name, and edits go through
         // onAccelerationUnitChange, which renderCalibrationSection wired to writeNoteTruncated.
         AGPrivacySafeTextFieldContainerKt.AGPrivacySafeTextFieldContainer(nameLabel, ModifierUtils.h(modifierCompanion3, 0.0F, 1, null), checkpointId, mo2.d(-493363698, true, (Function2) (innerComposer, innerChanged) -> renderNoteField(colors, checkpointId, onAccelerationUnitChange, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 3120, 0);
         // The sample count appears only while state.isVip() is false and state.getTrialRemaining() is positive. Zero
         // samples, or v() true, emits just an empty V/K pair.
         if(!state.isVip() && state.getTrialRemaining() > 0) {
            composer.V(-1134936857);
            String samplesText = kja.b(R.string.A2, new Object[]{state.getTrialRemaining()}, composer, 0);
            long samplesColor = colors.getMutedText();
            long samplesSize = d7b.f(11);
            m4b.h(samplesText, columnScope.b(modifierCompanion3, aw0.INSTANCE.g()), samplesColor, null, samplesSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
            composer.K();
         } else {
            composer.V(-1134653889);
            composer.K();
         }

         // Submit runs onCalibrationSurSubmit, the save lambda from renderCalibrationSection. It
         // calls invokeSurfaceCallback with the current name and surface.
         h42.f(onCalibrationSurSubmit, ModifierUtils.h(modifierCompanion3, 0.0F, 1, null), false, ud9.c(b64.i(10.0F)), t32.a.b(colors.getBadgeSurface(), colors.getBadgeText(), 0L, 0L, composer, 24576, 12), null, null, null, null, mo2.d(1756515155, true, (Function3) (scope, innerComposer, innerChanged) -> renderCalibrateActionContent(state, (ie9) scope, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 805306416, 484);
         composer.V(1487467248);
         for(CalibrationProfile profile : (List<CalibrationProfile>) state.getCalibrationProfiles()) {
            // A row is marked active when Intrinsics.areEqual matches the settings' getActiveProfileId() against
            // the profile's id. That flag drives both the row border and the apply chip.
            boolean isActiveProfile = Intrinsics.areEqual(state.getPreferences().getActiveProfileId(), profile.getId());
            td9 profileShape = ud9.c(b64.i(10.0F));
            boolean active = isActiveProfile;
            // Each profile row receives onGravityUnitChange as its apply callback and
            // onCoordinateSystemChange as its delete-by-id callback. They come from
            // onCheckpointImportJson and onCheckpointExportCsv in the outer screen.
            mna.b(null, profileShape, colors.getTileSurface(), 0L, 0.0F, 0.0F, fz1.a(b64.i(1.0F), active ? colors.getAccent() : colors.getBorder()), mo2.d(1051259264, true, (Function2) (innerComposer, innerChanged) -> renderCalibrationProfileCard(active, colors, onGravityUnitChange, profile, onCoordinateSystemChange, (y73) innerComposer, (Integer) innerChanged), composer, 54), composer, 12582912, 57);
         }

         composer.K();
         composer.S();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }

   private static final Unit emitLimitedText(Function1 onChange, String value) {
      // Same null check and qja.p1 argument 30 as emitTruncatedText30. It is used by the first
      // field of the logger card.
      value.getClass();
      onChange.invoke(qja.p1(value, 30));
      return Unit.INSTANCE;
   }
}
