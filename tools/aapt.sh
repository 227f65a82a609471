#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR libraries that copy-dependencies put
# in target/aar-files, puts their classes into target/classes (on the compile and test class
# paths), runs Debian's aapt over the app's and the libraries' resources (R.java for the app and
# every library package with resources, target/resources.ap_), and writes Robolectric's
# test_config.properties.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aar" "$t/classes/com/android/tools" "$t/generated-sources/r"
rm -rf "$t/generated-sources/r"/*

res=(-S "$root/src/main/res")
assets=()
[ -d "$root/src/main/assets" ] && assets+=(-A "$root/src/main/assets")
packages=()
for f in "$t"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  d=$t/aar/$n
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    # exit code 11: the jar holds nothing but META-INF
    [ ! -f "$j" ] || unzip -qo "$j" -d "$t/classes" -x 'META-INF/*' || [ $? -eq 11 ]
  done
  case "$n" in
    support-compat-*) continue ;;  # classes only: its res clash with androidx.core's
    stripe-android-*) sed -i 's#@id/et_cvc_number#@+id/et_cvc_number#' "$d/res/layout/card_input_widget.xml" ;;
  esac
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  if [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
    res+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  "${res[@]}" "${assets[@]}" \
  -J "$t/generated-sources/r" --extra-packages "$extra" \
  -F "$t/resources.ap_"

cat > "$t/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.brasato
EOF
