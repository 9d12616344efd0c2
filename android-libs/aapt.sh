#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes where the jar plugin packs them, and
# packages the app's resources with the libraries' through Debian's aapt.
# usage: aapt.sh TARGET_DIR APP_MAIN_DIR
set -euo pipefail
target=$1 app=$2
x=$target/aar-x
rm -rf "$x" "$target/r-src" && mkdir -p "$x" "$target/classes" "$target/test-classes" "$target/r-src"
resdirs=() packages=()
for kind in aars test-aars; do
  classes=$target/classes; [ $kind = test-aars ] && classes=$target/test-classes
  for aar in "$target/$kind"/*.aar; do
    d=$x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt 1 reads ids only as <item type="id" .../>.
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      resdirs+=(-S "$d/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  done
done
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^pro\.solnelia\.spot$' | sort -u | paste -sd:)
framework=$(ls "$target"/framework/android-all-*.jar)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$app/AndroidManifest.xml" -S "$app/res" "${resdirs[@]}" \
  -I "$framework" --extra-packages "$extra" -F "$target/resources.ap_" -J "$target/r-src"
# The first commit's R.java stays the app's R: its ids are pinned by res/values/public.xml.
rm -rf "$target/r-src/pro"
javac -nowarn -d "$target/classes" $(find "$target/r-src" -name R.java)
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$app/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=pro.solnelia.spot
PROPS
