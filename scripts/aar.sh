#!/bin/bash
# Unpacks the AAR dependencies into target/classes and builds R classes and the resource table.
set -e
base=$1; t=$base/target
cd "$t"
mkdir -p classes test-classes/com/android/tools generated-sources/r
S=""; P=com.didi.sdk.foundation.permission:com.didi.sdk.business.modesettings:com.didi.sdk.business.core.modesettings:com.didi.sdk.business.orderselector
for a in aar/*.aar; do
  d=aar/$(basename "$a" .aar); rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d classes; fi
  if [ -d "$d/res" ]; then sed -i -E 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' "$d"/res/values*/*.xml 2>/dev/null || true; sed -i "/android:lStar/d" "$d"/res/values*/*.xml 2>/dev/null || true; S="$S -S $d/res"; fi
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay -J generated-sources/r -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $S \
  -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_ --extra-packages "$P"
printf 'android_resource_apk=%s/resources.ap_\nandroid_merged_manifest=%s/src/main/AndroidManifest.xml\nandroid_custom_package=com.peltelin.driver\n' "$t" "$base" > test-classes/com/android/tools/test_config.properties
