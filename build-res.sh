#!/usr/bin/env bash
# Called by the pom in generate-sources, after the AARs were copied to target/aar-files:
# unpacks each AAR, puts its classes into target/classes, links the app's and the libraries'
# resources with Debian's aapt v1 (R.java into target/generated-sources/r, the package into
# target/resources.ap_) and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")"
base=$(pwd)
t=target
rm -rf $t/aars
mkdir -p $t/aars $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=()
for aar in $t/aar-files/*.aar; do
    d=$t/aars/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then
            unzip -q -o "$jar" -x 'META-INF/*' module-info.class -d $t/classes
        fi
    done
    if [ -d "$d/res" ]; then
        # aapt v1 reads neither <id name="x"/> nor a format on an android: attr, and wants
        # "@+id/" where material's layouts use an id before it is declared.
        find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
        find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        res+=(-S "$d/res")
        pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages "$extra" -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$t/resources.ap_
android_custom_package=com.obmelix.ninjutsu
EOF
