#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml), after the AARs were copied to target/aar, with the
# local Maven repository as its argument: rewrites SmartRefreshLayout to androidx (build/Jetify.java), unpacks
# the AARs' classes into target/classes, links their resources and the app's with Debian's aapt2 (R classes
# for the app and every library package, target/resources.apk; build/stable-ids.txt pins the attr ids that
# app.res.styleable.AttrIds holds) and writes the properties file through which Robolectric finds the app's
# resources, manifest and assets.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar-x $t/flat $t/generated-sources/r
mkdir -p $t/aar-x $t/flat $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
repo=${1:-$HOME/.m2/repository}
jar() { echo "$repo/$(echo "$1" | tr . /)/$2/$3/$2-$3.jar"; }
jetifier=$(jar com.android.tools.build.jetifier jetifier-processor 1.0.0-beta10):$(jar com.android.tools.build.jetifier jetifier-core 1.0.0-beta10)
for a in asm asm-util asm-commons asm-tree asm-analysis; do jetifier+=:$(jar org.ow2.asm $a 8.0.1); done
jetifier+=:$(jar org.jdom jdom2 2.0.6):$(jar org.jetbrains.kotlin kotlin-stdlib 1.3.71):$(jar com.google.code.gson gson 2.8.0)
java -cp "$jetifier" build/Jetify.java $t/aar/refresh-*.aar 2>&1 | grep -v '^Note:' || true
packages=()
overlays=()
for aar in $t/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar-x/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes
  done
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
  --stable-ids build/stable-ids.txt $([ -d src/main/assets ] && echo -A src/main/assets) -o $t/resources.apk
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.pelnofen.topidol
PROPS
