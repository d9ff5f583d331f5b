#!/bin/bash
set -e
cd "$(dirname "$0")"
T=target
rm -rf $T/aar && mkdir -p $T/aar $T/classes $T/test-classes
for f in $T/aar-files/*.aar; do n=$(basename $f .aar); mkdir -p $T/aar/$n; unzip -q -o $f -d $T/aar/$n; case $n in refresh-*) java -cp "$(ls $T/tools/*.jar | tr '\n' ':')" org.pantsbuild.jarjar.Main process jetify.rules $T/aar/$n/classes.jar $T/aar/$n/jetified.jar && mv $T/aar/$n/jetified.jar $T/aar/$n/classes.jar;; esac
  [ -f $T/aar/$n/classes.jar ] && unzip -q -o $T/aar/$n/classes.jar -d $T/classes -x 'META-INF/*'; done
for f in $T/aar-test/*.aar; do unzip -q -o -p $f classes.jar > $T/tmp.jar; unzip -q -o $T/tmp.jar -d $T/test-classes -x 'META-INF/*'; done
rm -rf $T/aar-res $T/generated-sources/r && mkdir -p $T/aar-res $T/generated-sources/r
S=""; P=""
for d in $T/aar/*; do
  [ -d $d/res ] || continue
  n=$(basename $d); cp -r $d/res $T/aar-res/$n
  find $T/aar-res/$n -path '*/values*' -name '*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  find $T/aar-res/$n -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  S="$S -S $T/aar-res/$n"; P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res -S stubs/android/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages ${P#:}
mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
