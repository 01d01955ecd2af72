#!/bin/bash
# Android part of the build (run by maven-antrun in generate-sources): puts each unpacked AAR's
# classes on the class paths, links the app's resources with the AARs' through Debian's aapt into
# R classes and a resource apk, and tells Robolectric where these are.
set -e
gen=$1 classes=$2 testclasses=$3
cd "$(dirname "$0")/.."
mkdir -p "$classes" "$testclasses/com/android/tools" "$gen/res" "$gen/aar"
res=() pkgs=()
for file in "$gen"/aars/*.aar; do
  name=$(basename "$file" .aar) aar=$gen/aar/$name
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  unzip -qo "$aar/classes.jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || true
  for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || true; done
  [ -s "$aar/R.txt" ] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  [ -d "$aar/res" ] || continue
  # aapt 1 reads neither <id name=""/>, nor format= on a framework attribute, nor "@id/" that is
  # declared in no other file
  rm -rf "$gen/res/$name" && cp -r "$aar/res" "$gen/res/$name"
  find "$gen/res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
    -e 's/(<attr name="android:[^"]*")\s+format="[^"]*"/\1/g' -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' {} +
  find "$gen/res/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  res+=(-S "$gen/res/$name")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen/src" -F "$gen/resources.ap_" \
  --extra-packages "$extra" > "$gen/aapt.log"
cat > "$testclasses/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$gen/resources.ap_
android_custom_package=com.baoyan.scanzhaiji
PROPS
