#!/usr/bin/env bash
# Builds the app and runs its tests: ./build.sh [test|start|compile]   (see README)
#   test    (default) everything, then every test through Maven Surefire
#   start   everything, then the app under Robolectric (screens in target/screens/)
#   compile everything but the tests
set -euo pipefail
cd "$(dirname "$0")"
ROOT=$PWD
T=$ROOT/target
MODE=${1:-test}
mkdir -p "$T"

# ---- 1. libraries: the flat AndroidX closure and the build tools, each AAR's classes.jar unpacked ----
if [ ! -f "$T/libs/.done" ]; then
  mvn -q -B -f build/deps/pom.xml dependency:copy-dependencies -DoutputDirectory="$T/deps"
  mvn -q -B -f build/deps/tools.xml dependency:copy-dependencies -DoutputDirectory="$T/tools"
  mvn -q -B dependency:get -Dartifact=org.robolectric:android-all:15-robolectric-14663667-2
  rm -rf "$T/libs" "$T/aar"; mkdir -p "$T/libs" "$T/aar"
  for f in "$T"/deps/*.aar; do
    b=$(basename "$f" .aar)
    unzip -qo "$f" -d "$T/aar/$b"
    cp "$T/aar/$b/classes.jar" "$T/libs/$b.jar"
    for j in "$T/aar/$b"/libs/*.jar; do [ -f "$j" ] && cp "$j" "$T/libs/$b-$(basename "$j")"; done
  done
  cp "$T"/deps/*.jar "$T/libs/"
  touch "$T/libs/.done"
fi
ANDROID_ALL=$HOME/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
LIBS=$(ls "$T"/libs/*.jar | paste -sd:)
TOOLS=$(ls "$T"/tools/*.jar | paste -sd:)

# ---- 2. resources: the app's and the AARs' linked by aapt, R classes for every package from the symbols ----
rm -rf "$T/res" "$T/r-src" "$T/r-classes"; mkdir -p "$T/res" "$T/r-src" "$T/r-classes"
RES_ARGS=(-S src/main/res)
PACKAGES=com.norbelia.level:com.norbelia.total
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] || continue
  # aapt v1 wants <item type="id"> and knows no API 31 attributes.
  find "$d/res" -name '*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr name="android:lStar"\/>/d' -e 's/ android:lStar="[^"]*"//g' {} +
  RES_ARGS+=(-S "$d/res")
  PACKAGES=$PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" -I "$FRAMEWORK" \
  -F "$T/res/resources.ap_" --output-text-symbols "$T/res" -J "$T/res" >/dev/null
python3 build/rclasses.py "$T/res/R.txt" "$T/r-src" "$PACKAGES" "$T/aar"
javac -nowarn -d "$T/r-classes" $(find "$T/r-src" -name '*.java') 2>&1 | grep -v '^Note:' || true

# ---- 3. the files in the build: build/stage1.txt (Kotlin the Java calls), build/java.txt (the Java, compiled
#         against the short names), build/stage2.txt (Kotlin that calls the remapped Java); a line is a file or folder ----
list() { { grep -v '^#' "build/$1" || true; } | while read -r p; do [ -n "$p" ] && find "$p" -name "*.$2"; done | sort -u; }
STAGE1_KT=$(list stage1.txt kt)
JAVA=$(list java.txt java)
STAGE2_KT=$(list stage2.txt kt)

# ---- 4. the libraries under the short names (the view), Kotlin the Java calls, the Java against the view, the
#         remap to real names, the link check ----
kotlinc() { # out classpath sources...
  local out=$1 cp=$2; shift 2
  java -Xmx3g -cp "$TOOLS" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
    -Xplugin="$T/tools/kotlin-compose-compiler-plugin-embeddable-2.2.21.jar" -cp "$cp" -d "$out" "$@"
}
view() { # extra class path: the project's own classes, once compiled, are checked too
  rm -rf "$T/view-src" "$T/view"; mkdir -p "$T/view-src" "$T/view"
  java -cp "$TOOLS" build/ObfView.java view build/mapping.txt "$T/view-src" "$T/mapping.csrg" "$1:$LIBS:$ANDROID_ALL:$T/r-classes:src/main/java:stubs"
  # The stubs' signatures may name the project's Java classes (LevelMode): javac reads them from source.
  javac -nowarn -proc:none -implicit:none -sourcepath "$T/view-src:src/main/java:stubs" -d "$T/view" -cp "$1:$LIBS:$ANDROID_ALL:$T/r-classes" $(find "$T/view-src" -name '*.java')
}
rm -rf "$T/stage1" "$T/javac" "$T/classes"; mkdir -p "$T/stage1" "$T/javac" "$T/classes"
view ""
kotlinc "$T/stage1" "$T/view:$LIBS:$ANDROID_ALL:$T/r-classes" $STAGE1_KT $JAVA
view "$T/stage1"
javac -nowarn -proc:none -encoding UTF-8 -d "$T/javac" -cp "$T/view:$T/stage1:$LIBS:$ANDROID_ALL:$T/r-classes" $JAVA 2>&1 | grep -v '^Note:' || true
[ -n "$(ls -A "$T/javac")" ] || { echo "javac failed"; exit 1; }
(cd "$T/stage1" && jar cf "$T/pre-remap.jar" .) && (cd "$T/javac" && jar uf "$T/pre-remap.jar" .)
java -cp "$TOOLS:$T/view:$LIBS:$ANDROID_ALL" net.md_5.specialsource.SpecialSource -q -l \
  -i "$T/pre-remap.jar" -o "$T/remapped.jar" -m "$T/mapping.csrg"
(cd "$T/classes" && jar xf "$T/remapped.jar" && rm -rf META-INF/MANIFEST.MF)
java -cp "$TOOLS" build/ObfView.java check "$T/classes" "$LIBS:$ANDROID_ALL:$T/r-classes"
if [ -n "$STAGE2_KT" ]; then
  # Its own module name, so its META-INF/*.kotlin_module does not replace stage 1's (top-level functions).
  kotlinc "$T/classes" "$T/classes:$LIBS:$ANDROID_ALL:$T/r-classes" -module-name stage2 -Xfriend-paths="$T/classes" $STAGE2_KT
fi
cp -r "$T/r-classes/." "$T/classes/"

# Robolectric takes the linked resources and the manifest from here.
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/res/resources.ap_
android_custom_package=com.norbelia.level
EOF
[ "$MODE" = compile ] && exit 0

# ---- 6. tests (or the start) through Maven Surefire, with the AARs' classes on the class path ----
rm -rf "$T/test-classes"; mkdir -p "$T/test-classes"
mvn -q -B -Dstyle.color=never dependency:build-classpath -Dmdep.outputFile="$T/test.classpath" -Dmdep.includeScope=test
TEST_CP=$(cat "$T/test.classpath")
kotlinc "$T/test-classes" "$T/classes:$LIBS:$TEST_CP" -Xfriend-paths="$T/classes" $(find src/test/kotlin -name '*.kt')
cp -r src/test/resources/. "$T/test-classes/"
EXTRA=$(ls "$T"/libs/*.jar | paste -sd,)
if [ "$MODE" = start ]; then
  mvn -B -q surefire:test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
    -Dmaven.test.additionalClasspath="$EXTRA"
else
  mvn -B surefire:test -Dmaven.test.additionalClasspath="$EXTRA" "${@:2}"
fi
