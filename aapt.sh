#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs that the dependency plugin copied (compile
# scope into target/aar, every scope into target/aar-all), puts their classes on the class paths,
# makes R and target/resources.ap_ with Debian's aapt, and tells Robolectric where they are.
set -e
base=$(cd "$(dirname "$0")" && pwd)
cd "$base/target"
rm -rf aar-x generated-sources/r
mkdir -p aar-x classes test-classes/com/android/tools generated-sources/r
res="" pkgs=""
for f in aar-all/*.aar; do
  n=$(basename "$f" .aar) d=aar-x/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  out=classes
  [ -e "aar/$n.aar" ] || out=test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -e "$j" ] && unzip -qo "$j" -d "$out"
  done
  if [ $out = classes ] && [ -d "$d/res" ]; then
    res="$res -S $d/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
    if [ -s "$d/R.txt" ] && [ "$pkg" != androidx.cardview ]; then pkgs="$pkgs:$pkg"; fi
  fi
done
# Three constructs of the AARs' XML that aapt 1 can't read, rewritten in the unpacked copies.
find aar-x -path '*/res/values*' -name '*.xml' | xargs sed -i \
  -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
  -e 's/<attr format="[^"]*" name="\(android:[^"]*\)"/<attr name="\1"/g'
find aar-x -path '*/res/layout*' -name '*.xml' | xargs sed -i 's/"@id\//"@+id\//g'
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" $res -I /usr/share/android-framework-res/framework-res.apk \
  --min-sdk-version 21 --target-sdk-version 34 -J generated-sources/r \
  --extra-packages "${pkgs#:}" -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/target/resources.ap_
android_custom_package=id.jalnelix.carikamarnet
EOF
