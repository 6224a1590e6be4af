#!/usr/bin/env bash
# Build step run by pom.xml (generate-sources): puts each AAR's classes on the class path, links the
# app's and the AARs' resources with Debian's aapt into R.java for every package and the resources
# apk, and tells Robolectric where that apk and the manifest are (test_config.properties).
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes/com/android/tools" "$target/generated-sources/r" "$target/aar-res"
res=(-S "$base/src/main/res")
pkgs=com.luoli.clean_wx:com.kwad.sdk
for file in "$target"/aar/*.aar; do
  name=$(basename "$file" .aar)
  aar=$target/aar-x/$name
  rm -rf "$aar"; mkdir -p "$aar"; unzip -qo "$file" -d "$aar"
  if [ -f "$aar/classes.jar" ]; then unzip -qo "$aar/classes.jar" -d "$target/classes" -x 'META-INF/*'; fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    rm -rf "$target/aar-res/$name"
    cp -r "$aar/res" "$target/aar-res/$name"
    # Debian's aapt (Android 10) takes ids only as <item type="id"/>, not as <id/>.
    find "$target/aar-res/$name" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's/<id name=/<item type="id" name=/g' -e 's#</id>#</item>#g' {} +
    res+=(-S "$target/aar-res/$name")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  fi
done
# Classes only; AndroidX's copies of shared class names stay.
for file in "$target"/aar-classes/*.aar; do
  rm -rf "$target/aar-x/jar"; unzip -qo "$file" classes.jar -d "$target/aar-x/jar"
  unzip -qn "$target/aar-x/jar/classes.jar" -d "$target/classes" -x 'META-INF/*'
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  "${res[@]}" -J "$target/generated-sources/r" --extra-packages "$pkgs" -F "$target/resources.ap_"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.dimen.gtsdiscard
PROPS
