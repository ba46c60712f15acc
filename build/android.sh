#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml), after the AARs were copied to target/aar:
# unpacks their classes into target/classes, links their resources and the app's with Debian's aapt2
# (R classes for the app and every library package, target/resources.apk) and writes the properties
# file through which Robolectric finds the app's resources, manifest and assets.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar-x $t/flat $t/generated-sources/r
mkdir -p $t/aar-x $t/flat $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
packages=()
overlays=()
for aar in $t/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar-x/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes
  done
  # The old support libraries only lend SmartRefreshLayout their classes.
  case $name in support-compat-*|interpolator-28*) continue ;; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o $t/flat/"$name".zip
    overlays+=(-R $t/flat/"$name".zip)
  fi
done
aapt2 compile --dir src/main/res -o $t/flat/app.zip
overlays+=(-R $t/flat/app.zip)
aapt2 link -I $fw --manifest src/main/AndroidManifest.xml --auto-add-overlay "${overlays[@]}" \
  --java $t/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -A src/main/assets -o $t/resources.apk
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.pelnofen.topidol
PROPS
