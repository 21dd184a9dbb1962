#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET_DIR/aar-files, then compiles src/main/res and every unpacked AAR's res with Debian's aapt 1 into R classes
# (the app's and each library's) and the resource APK that Robolectric reads.
# Usage: build/aapt.sh TARGET_DIR (Maven's target folder).
set -euo pipefail
target=$1
aars=$target/aars
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$gen" "$target/test-classes/com/android/tools"
# Each AAR is unpacked into a folder of its own: its classes.jar goes to the class path.
for aar in "$target"/aar-files/*.aar; do
  dir=$aars/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
  fi
done
args=()
packages=()
for dir in "$aars"/*/; do
  dir=${dir%/}
  if [ -d "$dir/res" ]; then
    # aapt 1 rejects <id name="x"/>; it takes <item type="id" name="x"/>.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    args+=(-S "$dir/res")
  fi
  if [ -f "$dir/AndroidManifest.xml" ] && [ -d "$dir/res" ]; then
    packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$framework" -J "$gen" -F "$target/app.ap_" -A src/main/assets \
  ${extra:+--extra-packages "$extra"}
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_merged_assets=$(pwd)/src/main/assets
android_custom_package=com.lanvedor.web.dual.app.scanner
PROPS
