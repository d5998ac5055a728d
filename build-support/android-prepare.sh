#!/bin/bash
# Build step for plain Maven, which has no aar handler (see README, "Build").
# 1. unzips each aar that dependency:copy-dependencies put in target/aars and puts its classes
#    (classes.jar and libs/*.jar) into target/classes, where javac, kotlinc and surefire find them,
#    and gathers the androidx lifecycle jars in target/arch for relocation;
# 2. runs Debian's aapt over src/main/res and every aar's res/, writing R.java for the app package
#    and for each library and own package whose R the code imports, and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
OWN_PACKAGES="com.beltavio.android.ui com.beltavio.android.drawer com.beltavio.android.mirada com.beltavio.android.commons"

mkdir -p target/aar target/classes target/generated-sources/r
for aar in target/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=target/aar/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      # exit code 11: nothing matched the exclusions
      [ -f "$jar" ] && { unzip -qo "$jar" -d target/classes -x 'META-INF/*' '*/R.class' '*/R$*.class' || [ $? -eq 11 ]; }
      # but a Kotlin library's .kotlin_module stays: without it kotlinc finds none of its
      # top-level functions (e.g. rxbinding-kotlin's textChanges()); exit code 11: it has none
      [ -f "$jar" ] && { unzip -qo "$jar" 'META-INF/*.kotlin_module' -d target/classes || [ $? -eq 11 ]; }
    done
    touch "$dir/.done"
  fi
done

# The lifecycle classes that support 28 needs are served only under androidx: their jars go to
# target/arch, where the antrun step relocates them (jarjar) to the android.arch packages.
mkdir -p target/arch
for aar in target/arch-aars/*.aar; do
  [ -f "$aar" ] || continue
  unzip -qo -p "$aar" classes.jar > "target/arch/$(basename "$aar" .aar).jar"
done
cp target/arch-aars/*.jar target/arch/ 2>/dev/null || true

# Analytics 8.4 and its basement 8.4 go to target/gms84 for the same relocation (pom.xml, copy-gms84).
mkdir -p target/gms84
for aar in target/gms84-aars/*.aar; do
  [ -f "$aar" ] || continue
  unzip -qo -p "$aar" classes.jar > "target/gms84/$(basename "$aar" .aar).jar"
done

res_args=()
packages=()
for dir in target/aar/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && packages+=("$p")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" $OWN_PACKAGES | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res_args[@]}" \
  --extra-packages "$extra" \
  -J target/generated-sources/r -F target/resources.ap_
# aapt writes each package's permissions to a Manifest.java: none is used, and the app's own is in
# the source tree.
find target/generated-sources/r -name Manifest.java -delete
