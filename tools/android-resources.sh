#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs into target/, puts their classes
# into target/classes, makes R with Debian's aapt, and makes the stand-in servers' hosts file and
# key store (never committed).
set -euo pipefail
t=target
rm -rf $t/aar && mkdir -p $t/aar $t/classes $t/generated-sources/r
res=(-S src/main/res -S stubs/res)
packages=(com.jcodecraeer.xrecyclerview)
for a in $t/aars/*.aar; do
    d=$t/aar/$(basename "$a" .aar)
    mkdir -p "$d" && unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d $t/classes; fi
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # Debian's aapt 10 rejects <id name="x"/> in values
        find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
        res+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
    -F $t/resources.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"

echo "127.0.0.1 api.example api.gamesvc.example" > $t/hosts
[ -f $t/stand-in.jks ] || keytool -genkeypair -alias stand-in -keyalg RSA -validity 3650 \
    -keystore $t/stand-in.jks -storepass stand-in -keypass stand-in -dname CN=api.example \
    -ext SAN=dns:api.example,dns:api.gamesvc.example >/dev/null 2>&1
