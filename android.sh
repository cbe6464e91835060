#!/bin/sh
# Does what Android's build tools would, for Maven's generate-sources phase: unpacks the AARs that
# copy-dependencies left in target/aars (their classes into target/classes), builds the sample
# database from SQL, gathers the assets and packs the resources with Debian's aapt, which writes R.
set -e
cd "$(dirname "$0")"
T=target
rm -rf $T/aar $T/assets $T/generated-sources/r
mkdir -p $T/aar $T/assets/databases $T/assets/pdfjs/web $T/generated-sources/r $T/classes
res=""
pkgs=""
for a in $T/aars/*.aar; do
    d=$T/aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d $T/classes
    done
    [ -d "$d/res" ] && res="$res -S $d/res"
    [ -s "$d/R.txt" ] && pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
cp -r src/main/assets/. $T/assets/
cp stubs/pdfjs/web/viewer.html $T/assets/pdfjs/web/
sqlite3 $T/assets/databases/Islam.sqlite3 < src/main/sql/Islam.sql
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
    --extra-packages "${pkgs#:}" -F $T/resources.ap_ -A $T/assets
