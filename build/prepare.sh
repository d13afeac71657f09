#!/bin/bash
# Build step run by Maven (generate-sources): stages the sources that compile, unpacks the AAR classes,
# makes R and the resource package with aapt, writes Robolectric's test config and builds the native stand-ins.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
# 1. staged sources: src/main/java minus build/exclude.txt
python3 build/stage.py
# 2. AAR classes: unpacked once into target/aar-classes; target/classes starts from a fresh copy of them each build,
#    so no class of a source that has left the build stays behind
mkdir -p $T/aar-x $T/aar-classes
for aar in $T/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aar-x/$n
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "../../../$aar")
    if [ -f "$d/classes.jar" ]; then (cd $T/aar-classes && unzip -qo "../../$d/classes.jar"); fi
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd $T/aar-classes && unzip -qo "../../$j"); done
    touch "$d"
  fi
done
rm -rf $T/classes $T/test-classes
cp -r $T/aar-classes $T/classes
# 3. resources
if [ -f build/resources.py ]; then python3 build/resources.py; fi
# 4. native stand-ins
if [ -d stubs/native ]; then bash stubs/native/build.sh "$T/native"; fi
