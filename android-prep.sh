#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml). Android build steps without Gradle or the SDK:
#  1. unpack every AAR listed by maven-dependency-plugin in target/aar/{main,test}.txt: its classes.jar
#     goes into target/classes (resp. target/test-classes), so javac, kotlinc and surefire see it;
#  2. run Debian's aapt on src/main/res + the AARs' res: R.java for the app and for every library
#     package that has resources, and the resource APK for Robolectric's binary resource mode;
#  3. write com/android/tools/test_config.properties, which Robolectric reads from the test class path;
#  4. copy src/main/java and stubs/ into target/sources, less the files named in LEFT_OUT (paths under
#     src/main/java, separated by white space): both compilers read target/sources.
# usage: android-prep.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK JAVA_HOME LEFT_OUT
set -euo pipefail
base=$1 target=$2 framework=$3 jar=$4/bin/jar left_out=${5:-}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
if command -v unzip >/dev/null; then unpack() { unzip -qo "$1" -d "$2"; }
else unpack() { (cd "$2" && "$jar" xf "$1"); }; fi

res=() pkgs=() n=0
rm -rf "$target/aar/x"
for scope in main test; do
  [ $scope = main ] && classes=$target/classes || classes=$target/test-classes
  mkdir -p "$classes"
  IFS=: read -ra aars < "$target/aar/$scope.txt" || true
  for aar in "${aars[@]}"; do
    n=$((n+1)) && d=$target/aar/x/$scope/$n-$(basename "$aar" .aar)
    mkdir -p "$d" && unpack "$aar" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -e "$j" ] || unpack "$j" "$classes"; done
    if [ $scope = main ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
      res+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
    fi
  done
done

manifest=$base/src/main/AndroidManifest.xml
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
gen=$target/generated-sources/aapt
apk=$target/android/resources.ap_
rm -rf "$gen" && mkdir -p "$gen" "$(dirname "$apk")"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$manifest" -I "$framework" \
  -S "$base/src/main/res" "${res[@]}" "${assets[@]}" \
  ${extra:+--extra-packages "$extra"} -J "$gen" -F "$apk"

cfg=$target/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$cfg")"
cat > "$cfg" <<EOF
android_merged_manifest=$manifest
android_merged_assets=$base/src/main/assets
android_resource_apk=$apk
android_custom_package=$pkg
EOF

sources=$target/sources
rm -rf "$sources" && mkdir -p "$sources"
cp -r "$base/src/main/java/." "$sources"
[ ! -d "$base/stubs" ] || cp -r "$base/stubs/." "$sources"
for f in $left_out; do rm -f "$sources/$f"; done
