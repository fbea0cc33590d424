#!/usr/bin/env bash
# Android build steps that Maven has no plugin for. Run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin copied the AAR files to target/aar/main and target/aar/test.
#
#  1. unpack every AAR; its classes.jar (and libs/*.jar) go into target/classes (main AARs) or
#     target/test-classes (test-only AARs), which are on Maven's class paths;
#  2. copy each AAR's res/ to target/aar-res/<name>, rewritten for aapt1 (see fix_res);
#  3. aapt package: app res + all library res -> target/resources.ap_ (resources.arsc, compiled
#     XML, binary manifest) and R.java for the app package and every library package;
#  4. check that the hand-written app R (src/main/java/<app package>/R.java) agrees with the
#     ids aapt gave for the names public.xml pins, then drop aapt's app R (the hand-written one is compiled instead);
#  5. write target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail

: "${BASEDIR:?}" "${BUILD_DIR:?}" "${APP_PACKAGE:?}"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
APP_R=$BASEDIR/src/main/java/${APP_PACKAGE//.//}/R.java
AAR_DIR=$BUILD_DIR/aar
LIB_RES=$BUILD_DIR/aar-res
GEN=$BUILD_DIR/generated-sources/aapt
APK=$BUILD_DIR/resources.ap_
CLASSES=${CLASSES_DIR:-$BUILD_DIR/classes}
TEST_CLASSES=${TEST_CLASSES_DIR:-$BUILD_DIR/test-classes}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

# aapt1 (Android 10) cannot read some things newer AARs contain; rewrite a copy of the res dir.
fix_res() { # $1 = res dir (a copy, edited in place)
  # <id name="x"/> (aapt2 syntax) -> <item type="id" name="x"/>;
  # <attr name="android:x" format=".."/> inside a styleable: aapt1 takes the format as a
  # second definition of android:x ("Attribute android:x has already been defined").
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
  # aapt2 lets a layout use @id/x before x is declared; aapt1 wants @+id/x.
  find "$1" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

rm -rf "$LIB_RES" "$GEN"
# forget AARs unpacked by an earlier build (maven-dependency-plugin copies the current set anew,
# since each copied .aar is deleted below once unpacked: no stale version survives a change)
find "$AAR_DIR" -mindepth 2 -maxdepth 2 -type d -exec rm -rf {} +
mkdir -p "$LIB_RES" "$GEN" "$CLASSES" "$TEST_CLASSES"

res_args=()
packages=()
for scope in main test; do
  dest=$CLASSES; [ "$scope" = test ] && dest=$TEST_CLASSES
  for aar in "$AAR_DIR/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    out=$AAR_DIR/$scope/$name
    unzip -q -o "$aar" -d "$out"
    rm -f "$aar"
    for j in "$out/classes.jar" "$out"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
    done
    [ "$scope" = main ] || continue
    if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
      cp -r "$out/res" "$LIB_RES/$name"
      fix_res "$LIB_RES/$name"
      res_args+=(-S "$LIB_RES/$name")
    fi
    # a library whose R.txt is not empty has code that reads <its package>.R
    if [ -s "$out/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
    fi
  done
done

extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$APP_ASSETS" ] && assets=(-A "$APP_ASSETS")

# The app's res comes FIRST: aapt1 gives the leftmost -S precedence, so the app overrides libraries.
# --auto-add-overlay: the other -S dirs may add resources, not only override.
# -m -J: one R.java per package (app + --extra-packages), all with the same ids.
aapt_cmd=("$AAPT" package -f -m --auto-add-overlay
  -M "$MANIFEST"
  -I "$FRAMEWORK_RES"
  -S "$APP_RES" "${res_args[@]}"
  "${assets[@]}"
  --extra-packages "$extra"
  -J "$GEN"
  -F "$APK")
if ! "${aapt_cmd[@]}"; then
  echo "aapt failed; command was:" >&2
  printf ' %q' "${aapt_cmd[@]}" >&2; echo >&2
  exit 1
fi

# Step 4: the hand-written app R must match what was packaged (public.xml pins those ids).
GEN_APP_R=$GEN/${APP_PACKAGE//.//}/R.java
if [ -f "$APP_R" ]; then
  fields() { # prints "class.name=value" for every int constant of an R.java
    awk '/public static final class /{c=$5}
         /public static final int [A-Za-z0-9_]+ *= *0[xX]/{
           line=$0; sub(/.*public static final int /,"",line); sub(/;.*/,"",line); gsub(/[ \t]/,"",line);
           split(line, kv, "="); print c "." kv[1] "=" tolower(kv[2]) }' "$1" | sort
  }
  # the given R also names resources that nobody defines: compare only the names public.xml pins
  pinned() { sed -n 's/.*<public type="\([^"]*\)" name="\([^"]*\)".*/\1.\2=/p' "$APP_RES/values/public.xml" | sort; }
  mismatches=$(comm -23 <(fields "$APP_R" | grep -F -f <(pinned)) <(fields "$GEN_APP_R") || true)
  if [ -n "$mismatches" ]; then
    echo "Hand-written $APP_R disagrees with the ids aapt assigned (pin them in res/values/public.xml):" >&2
    echo "$mismatches" | head -50 >&2
    exit 1
  fi
  rm -f "$GEN_APP_R"
fi

# Step 5: Robolectric's build-system API (binary resources mode).
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
EOF
echo "android-build: $(ls -d "$AAR_DIR"/main/*/ | wc -l) main AARs, $(ls -d "$AAR_DIR"/test/*/ 2>/dev/null | wc -l) test AARs, R for ${#packages[@]} library packages"
