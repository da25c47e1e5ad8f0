#!/bin/bash
# Puts each unpacked AAR's classes into target/classes and compiles all resources with aapt into
# target/resources.ap_, with R.java for the app and every AAR package, and tells Robolectric where they are.
set -euo pipefail
target=$1 base=$2 framework=$3
mkdir -p "$target/classes" "$target/aar-res" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=() packages=()
for file in "$target"/aar/*.aar; do
  name=$(basename "$file" .aar) aar=$target/aar/$(basename "$file" .aar)
  rm -rf "$aar"; mkdir -p "$aar"; unzip -q -o "$file" -d "$aar"
  [[ $name == monitor ]] && continue
  [[ -f $aar/classes.jar ]] && unzip -q -o "$aar/classes.jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  [[ -d $aar/res ]] || continue
  rm -rf "$target/aar-res/$name"; cp -r "$aar/res" "$target/aar-res/$name"
  # Debian's aapt (v1) reads neither <id> elements, format= on framework attributes, nor forward @id references
  find "$target/aar-res/$name" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  find "$target/aar-res/$name" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
  res_args+=(-S "$target/aar-res/$name")
done
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^$' | sort -u | paste -sd:)
app_res=()
[[ -d $base/src/main/res ]] && app_res=(-S "$base/src/main/res")
app_assets=()
[[ -d $base/src/main/assets ]] && app_assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${app_res[@]}" "${res_args[@]}" "${app_assets[@]}" \
  -I "$framework" -F "$target/resources.ap_" -J "$target/generated-sources/r" --extra-packages "$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=io.psychology.consult
PROPS
