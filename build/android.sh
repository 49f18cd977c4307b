#!/usr/bin/env bash
# Does for Maven what the Android build would: puts the support AARs' classes on the class path,
# links the resources with aapt into R and a resource APK for Robolectric, compiles the icon
# vectors that the assets hold, and builds the stand-in native library of stubs/.
# Usage: bash build/android.sh <target folder>
set -euo pipefail
t=$1
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/native" "$t/exploded"
res=() pkgs=()
for aar in "$t"/aar/*.aar; do
  d="$t/exploded/$(basename "$aar" .aar)"
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$aar" -d "$d"; }
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes" -x 'META-INF/*'
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for aar in "$t"/aar-test/*.aar; do
  unzip -p "$aar" classes.jar > "$t/exploded/test.jar"
  unzip -qo "$t/exploded/test.jar" -d "$t/test-classes" -x 'META-INF/*'
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 28 \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets -I "$fw" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"

# IconListAdapter reads its vectors with openXmlResourceParser, which takes compiled XML only:
# compile them as drawables of a throwaway package and store them at their asset paths.
icons="$t/icons"
rm -rf "$icons"; mkdir -p "$icons/res/drawable" "$icons/out"
printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="icons"/>' > "$icons/AndroidManifest.xml"
(cd src/main/assets && find material -name '*.xml') | while read -r f; do
  cp "src/main/assets/$f" "$icons/res/drawable/$(echo "$f" | tr '/' '_' | tr 'A-Z-' 'a-z_')"
done
aapt package -f --min-sdk-version 21 -M "$icons/AndroidManifest.xml" -S "$icons/res" -I "$fw" -F "$icons/icons.apk"
(cd "$icons/out" && unzip -qo ../icons.apk 'res/*')
(cd src/main/assets && find material -name '*.xml') | while read -r f; do
  mkdir -p "$icons/pack/assets/$(dirname "$f")"
  cp "$icons/out/res/drawable/$(echo "$f" | tr '/' '_' | tr 'A-Z-' 'a-z_')" "$icons/pack/assets/$f"
done
(cd "$icons/pack" && zip -qr "$t/resources.ap_" assets)

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.melratix.aide.helper
PROPS

gcc -shared -fPIC -o "$t/native/libconfig.so" stubs/config.c
