#!/usr/bin/env bash
# Unpacks the AARs onto the class path and runs Debian's aapt: R classes for every package whose R
# the code uses, target/resources.ap_, and the config Robolectric reads to load them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=() pkgs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    dest=$T/classes; case $name in monitor-*|espresso-*) dest=$T/test-classes;; esac
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$dest" -x 'META-INF/*'
  fi
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
# packages whose R the sources import, and packages that use their own R unqualified
mapfile -t code < <( (grep -rhoE '^import [a-z][A-Za-z0-9_.]*\.R(\$[a-z]+)?;' src/main/java stubs 2>/dev/null \
    | sed -E 's/^import (.*)\.R(\$[a-z]+)?;/\1/';
  grep -rlE '(^|[^.A-Za-z0-9_])R\.[a-z]+\.' src/main/java | xargs grep -LE '^import .*\.R;' \
    | xargs -r sed -n 's/^package \(.*\);/\1/p') | sort -u)
extra=$(printf '%s\n' "${pkgs[@]}" "${code[@]}" | grep -v '^huawei\.w3$' | grep . | sort -u | paste -sd: -)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=huawei.w3
PROPS
# The media engine's libraries (FrameWorkSDK, spark_rtc_sdk, mediasdk) are not part of this build:
# empty libraries of those names let MediaServiceFactory load them; the jni classes are the engine's stand-in.
mkdir -p $T/native
for lib in FrameWorkSDK spark_rtc_sdk mediasdk; do
  [ -f $T/native/lib$lib.so ] || cc -shared -o $T/native/lib$lib.so -x c /dev/null
done
